/*
 * Lists the downloadable PDFs for the card chosen in Variables.selectedCardPos and shows them in a
 * vertical RecyclerView with a banner ad. onCreate stores the folder name subCat<pos> under the
 * preference key folder and creates that directory under MyApplication.path. It then builds the
 * adapter before filling chList with entries, each holding a title, a question URL and a solution
 * URL built on SmartUtils.getUrl(). The adapter gets the same directory path with a trailing
 * slash, and onResume refreshes it each time the screen returns.
 */
package com.qualetia.aiimsphysics.ReadingModule.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ReadingModule.Adapter.PDFChList_Adapter;
import com.qualetia.aiimsphysics.ReadingModule.Model.PdfListModel;
import com.qualetia.aiimsphysics.Util.MyApplication;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.SmartUtils;
import com.qualetia.aiimsphysics.Util.Variables;
import com.qualetia.aiimsphysics.databinding.ActivityCommonBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Common_Activity extends AppCompatActivity {

    ActivityCommonBinding binding;
    Common_Activity context = this;
    LinearLayoutManager linearLayoutManager;
    PDFChList_Adapter PDFChList_adapter;
    /**
     * Built in onCreate as MyApplication.path + /subCat<pos>, for example
     * MyApplication.path/subCat6 when card 6 is chosen.
     */
    String strDirectoryPath = "";
    /**
     * Stays empty in the shown code and is passed to the adapter as is.
     */
    String strCardId = "";
    /**
     * The adapter holds this same list, so preparePDFData adds to it and then needs only
     * notifyDataSetChanged.
     */
    List<PdfListModel> chList = new ArrayList<>();

    /**
     * Chapter titles for cards 5, 6 and 7 in that order; each array must hold at least as many
     * entries as its loop below indexes (30, 28 and 20).
     */
    String[] sub0label;
    String[] sub1label;
    String[] sub2label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common);

        binding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());
        // The toolbar title is picked from R.array.menuTitle by the card position, so that array
        // needs an entry at that index.
        binding.toolbar.txtToolbar.setText(getResources().getStringArray(R.array.menuTitle)[Variables.selectedCardPos]);

        sub0label = getResources().getStringArray(R.array.chList0);
        sub1label = getResources().getStringArray(R.array.chList1);
        sub2label = getResources().getStringArray(R.array.chList2);

        // Download_Activity reads this key back to build the directory it downloads into.
        PreferenceHelper.putString("folder", "subCat" + Variables.selectedCardPos);
        strDirectoryPath = MyApplication.path + "/subCat" + Variables.selectedCardPos;

        File fileDIR = new File(strDirectoryPath);

        fileDIR.mkdirs();
        if (!fileDIR.exists())
            fileDIR.mkdirs();

        // The adapter must exist before preparePDFData, which ends by calling notifyDataSetChanged
        // on it.
        setupRecyclerView();
        preparePDFData();

        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    private void preparePDFData() {
        // Positions other than 5, 6 and 7 add nothing, so the list stays empty.
        if (Variables.selectedCardPos == 5)
        {
            // Thirty entries, ch0.pdf to ch29.pdf with matching sol files, titled sub0label[0] to
            // sub0label[29].
            for(int i=0; i<=29;i++)
            {
                PdfListModel model = new PdfListModel(sub0label[i],SmartUtils.getUrl()+"DOC_PCB/PHYSICS/ch"+i+".pdf",SmartUtils.getUrl()+"DOC_PCB/PHYSICS/sol"+i+".pdf","","");
                chList.add(model);
            }
        }
        else if (Variables.selectedCardPos == 6) {
            // Counts down so the highest-numbered file comes first: i = 28 pairs 28.pdf with
            // sub1label[0], and i = 1 pairs 1.pdf with sub1label[27].
            for(int i=28; i>=1;i--)
            {
                PdfListModel model = new PdfListModel(sub1label[28-i],SmartUtils.getUrl()+"DOC_PCB/YEARWISEPYQ/Question/"+i+".pdf",SmartUtils.getUrl()+"DOC_PCB/YEARWISEPYQ/Solution/"+i+".pdf","","");
                chList.add(model);
            }
        } else if (Variables.selectedCardPos == 7) {
            for(int i=1; i<=10;i++)
            {
                PdfListModel model = new PdfListModel(sub2label[i-1],SmartUtils.getUrl()+"DOC_PCB/ModelPaper/Question/"+i+".pdf",SmartUtils.getUrl()+"DOC_PCB/ModelPaper/Solution/"+i+".pdf","","");
                chList.add(model);
            }
            // Papers 11 to 20 get an empty solution URL, so only the question file is linked.
            for(int i=11; i<=20;i++)
            {
                PdfListModel model = new PdfListModel(sub2label[i-1],SmartUtils.getUrl()+"DOC_PCB/ModelPaper/Question/"+i+".pdf","","","");
                chList.add(model);
            }
        }
        PDFChList_adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        binding.recyclerPdfList.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerPdfList.setLayoutManager(linearLayoutManager);
        binding.recyclerPdfList.setHasFixedSize(true);
        PDFChList_adapter = new PDFChList_Adapter(chList, MyApplication.path + "/"+"subCat" + Variables.selectedCardPos+"/", strCardId, context);
        binding.recyclerPdfList.setAdapter(PDFChList_adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the rows whenever the screen comes back to the front; onCreate, which runs
        // first, has already created the adapter.
        PDFChList_adapter.notifyDataSetChanged();
    }
}
