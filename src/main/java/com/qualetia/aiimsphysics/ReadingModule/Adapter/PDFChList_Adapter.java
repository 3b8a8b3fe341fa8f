/*
 * Lists chapters from PdfListModel entries and manages the PDFs downloaded for them under
 * strDIRECTORY_NAME. On each bind, a row checks the disk for the chapter and solution files,
 * records any paths it finds in the model, and swaps the download icon for a delete icon. The
 * delete icon asks for confirmation, removes the chapter file at once and the solution file a
 * second later, then restores the download icon. Tapping the card shows an interstitial ad; its
 * callback stores the row in pos and calls intentData, which opens the download screen or the
 * viewer depending on the paths recorded during binding.
 */
package com.qualetia.aiimsphysics.ReadingModule.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ReadingModule.Activity.Download_Activity;
import com.qualetia.aiimsphysics.ReadingModule.Activity.PDFVIEW_Activity;
import com.qualetia.aiimsphysics.ReadingModule.Model.PdfListModel;
import com.qualetia.aiimsphysics.Util.MyApplication;
import com.qualetia.aiimsphysics.Util.Variables;
import com.qualetia.aiimsphysics.databinding.CustPdflistLayoutBinding;

import java.io.File;
import java.util.List;

public class PDFChList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PdfListModel> data;
    Context context;
    String strDIRECTORY_NAME, strCardID;
    CustPdflistLayoutBinding binding;
    public MyApplication myApplication;
    /**
     * Row chosen by the last card tap. It is written in the ad callback just before intentData
     * reads it.
     */
    int pos;

    public PDFChList_Adapter(List<PdfListModel> data, String strDIRECTORY_NAME, String strCardID, Context context) {
        this.data = data;
        this.strDIRECTORY_NAME = strDIRECTORY_NAME;
        this.strCardID = strCardID;
        this.context = context;
        myApplication = MyApplication.getInstance();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cust_pdflist_layout, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.binding.txtUserName.setText(data.get(position).getStrTitle());
        // When selectedCardPos is 5, numbering starts at 0, otherwise at 1, so the first row shows
        // "0" or "1".
        if (Variables.selectedCardPos == 5) {
            itemHolder.binding.txtNumber.setText("" + position);
        } else {
            itemHolder.binding.txtNumber.setText("" + (position + 1));
        }
        //Chapter
        String strChapterDownloadPath = strDIRECTORY_NAME + data.get(position).getStrTitle() + ".pdf";
        File chapterPdfFile = new File(strChapterDownloadPath);
        if (chapterPdfFile.exists()) {
            // Storing the found path here is what later makes intentData open the viewer instead
            // of the download screen.
            data.get(position).setStrChapterDownloadPath(strChapterDownloadPath);
            itemHolder.binding.imgDelete.setVisibility(View.VISIBLE);
            itemHolder.binding.imgDownload.setVisibility(View.GONE);
        }

        //Solution
        String strSolutionDownloadPath = strDIRECTORY_NAME + data.get(position).getStrTitle() + " Solution.pdf";
        File solutionPdfFile = new File(strSolutionDownloadPath);
        // Either file existing is enough to show the delete icon, but only a solution file raises
        // the card elevation.
        if (solutionPdfFile.exists()) {
            data.get(position).setStrSolutionDownloadPath(strSolutionDownloadPath);
            itemHolder.binding.imgDelete.setVisibility(View.VISIBLE);
            itemHolder.binding.imgDownload.setVisibility(View.GONE);
            itemHolder.binding.cardMain.setCardElevation(5f);
        }

        // Colours follow the 1-based row number: position 0 gets the odd tint and position 1 the
        // even tint.
        if ((position + 1) % 2 == 0) {
            itemHolder.binding.llBackground.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.even));
        } else {
            itemHolder.binding.llBackground.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.odd));
        }

        itemHolder.binding.imgDelete.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete File");
            builder.setMessage("Are you sure you want to delete downloaded file?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        dialog.dismiss();
                        itemHolder.binding.progressBar.setVisibility(View.VISIBLE);
                        itemHolder.binding.imgDelete.setVisibility(View.GONE);
                        // Reads the path stored at bind time instead of rebuilding it from the
                        // title, so it deletes only files seen on disk when the row was bound.
                        String strChapterDownloadPath1 = data.get(position).getStrChapterDownloadPath();
                        File chapterPdfFile1 = new File(strChapterDownloadPath1);
                        if (chapterPdfFile1.exists()) {
                            chapterPdfFile1.delete();
                            data.get(position).setStrChapterDownloadPath("");
                        }
                        // The solution file is removed 1000 ms later through a Handler on the
                        // current thread. Until then the progress bar stays visible and both icons
                        // stay hidden.
                        new Handler().postDelayed(() -> {
                            String strSolutionDownloadPath1 = data.get(position).getStrSolutionDownloadPath();
                            File solutionPdfFile1 = new File(strSolutionDownloadPath1);
                            if (solutionPdfFile1.exists()) {
                                solutionPdfFile1.delete();
                                data.get(position).setStrSolutionDownloadPath("");
                            }
                            itemHolder.binding.progressBar.setVisibility(View.GONE);
                            itemHolder.binding.imgDownload.setVisibility(View.VISIBLE);
                        }, 1000);
                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.dismiss());
            AlertDialog alert = builder.create();
            alert.show();
        });

        itemHolder.binding.cardMain.setOnClickListener(view -> {
            // context is cast to AppCompatActivity, so the adapter must be created with an
            // activity context.
            AdsUtils.getInstance(context).loadAdmobInterstitial((AppCompatActivity) context, () -> {
                pos = position;
                intentData();
            });
        });
    }

    private void intentData() {
        // Does nothing while the model reports a download in progress.
        if (!data.get(pos).isIs_downloading()) {
            Intent intent;
            // When no chapter path has been recorded, the chapter is not on disk. The download
            // screen then receives the chapter and solution URLs, plus the names to save each
            // under.
            if (data.get(pos).getStrChapterDownloadPath().equals(""))
            {
                intent = new Intent(context, Download_Activity.class);
                intent.putExtra("Directory_Name", strDIRECTORY_NAME);
                intent.putExtra("Chapter_URL", data.get(pos).getStrPdf());
                intent.putExtra("Chapter_URL_NAME", data.get(pos).getStrTitle());
                intent.putExtra("PDF_TITLE_CH", data.get(pos).getStrTitle());
                intent.putExtra("Solution_URL", data.get(pos).getStrSolutionPdf());
                intent.putExtra("Solution_URL_NAME", data.get(pos).getStrTitle() + " Solution");
            }
            else
            {
                // Otherwise the viewer receives the local paths recorded during binding, along
                // with both titles and strCardID.
                intent = new Intent(context, PDFVIEW_Activity.class);
                intent.putExtra("PDF_URL", data.get(pos).getStrChapterDownloadPath());
                intent.putExtra("PDF_SOL_URL", data.get(pos).getStrSolutionDownloadPath());
                intent.putExtra("PDF_TITLE_CH", data.get(pos).getStrTitle());
                intent.putExtra("PDF_TITLE_SOL", data.get(pos).getStrSolutionTitle_ForPDFScreen());
                intent.putExtra("cardID",strCardID);
            }
            // Both branches pass the chapter title under the chapterId key.
            intent.putExtra("chapterId",data.get(pos).getStrTitle());
            context.startActivity(intent);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustPdflistLayoutBinding binding;

        ItemViewHolder(View itemView, CustPdflistLayoutBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between rows.
        return position;
    }
}
