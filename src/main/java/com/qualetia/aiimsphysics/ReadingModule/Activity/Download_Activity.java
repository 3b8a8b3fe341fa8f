/*
 * Downloads a question PDF and, when a solution URL is given, its solution PDF, then opens both in
 * PDFVIEW_Activity. Intent extras supply the URLs, file names and titles. A tap on the download
 * card checks the network, asks for storage permissions through Dexter and starts
 * DownloadFileFromURL. That task writes one file, and its onPostExecute starts a second task for
 * the solution, switching is_Download_Paper so the same code writes the other file. The card label
 * also serves as state: Download File starts the download and Read Book opens the reader.
 */
package com.qualetia.aiimsphysics.ReadingModule.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.MyApplication;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.SmartUtils;
import com.qualetia.aiimsphysics.Util.Utils;
import com.qualetia.aiimsphysics.databinding.ActivityDownloadBinding;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Random;

public class Download_Activity extends AppCompatActivity implements View.OnClickListener {

    ActivityDownloadBinding binding;

    Download_Activity context = this;

    /**
     * Filled from intent extras in getIntentData; strDirectory_Name is a path prefix, so each file
     * is written to strDirectory_Name + name + .pdf with nothing inserted between the parts.
     */
    String strChapterURl = "";
    String strChapter_Name = "";
    String strSolutionURl = "";
    String strSolution_Name = "";
    String strDirectory_Name = "";
    String strPDF_TITLE = "";
    String strSOL_TITLE = "";
    /**
     * Local paths set only after each file finishes; they stay empty when that file was never
     * downloaded, and are passed to the reader as they are.
     */
    String strPDFPath_DOWNLOADED = "";
    String strSOLPath_DOWNLOADED = "";
    /**
     * Built from the folder preference when permission is granted and used to create the
     * directory; the output stream itself uses strDirectory_Name.
     */
    String strDirectoryPath = "";

    /**
     * True while the paper is the file being fetched; onPostExecute flips it to false before
     * starting the solution download and sets it back to true on failure.
     */
    boolean is_Download_Paper = true;
    /**
     * Set true when a download starts and false once it ends, fails or has nothing more to fetch.
     */
    boolean isDownloading = false;
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);

        binding.toolbar.txtToolbar.setText("Download Book");

        binding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());

        setClickListener();
        getIntentData();
    }

    private void getIntentData() {


        // The other extras are read only when Chapter_URL is present; without it every field keeps
        // its empty default.
        if (getIntent().hasExtra("Chapter_URL")) {
            strDirectory_Name = getIntent().getStringExtra("Directory_Name");
            strChapterURl = getIntent().getStringExtra("Chapter_URL");
            strChapter_Name = getIntent().getStringExtra("Chapter_URL_NAME");
            strSolutionURl = getIntent().getStringExtra("Solution_URL");
            strSolution_Name = getIntent().getStringExtra("Solution_URL_NAME");
            strPDF_TITLE = getIntent().getStringExtra("PDF_TITLE_CH");
            strSOL_TITLE = getIntent().getStringExtra("PDF_TITLE_SOL");
        }
    }

    private void setClickListener() {
        binding.cardDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardDownload) {

            // The network state is updated from the context first, and isNetworkAvailable below
            // then reads it.
            SmartUtils.setNetworkStateAvailability(context);

            // The label text selects the action, so both strings must match the texts this class
            // sets exactly; any other label makes the tap do nothing.
            if (binding.txtCardDownload.getText().toString().equals("Download File")) {
                if (SmartUtils.isNetworkAvailable()) {
                    checkPermissionWithDexter_STORAGE(strChapterURl);
                } else {
                    Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
            } else if (binding.txtCardDownload.getText().toString().equals("Read Book")) {
                intentData();
            }
        }
    }

    private void checkPermissionWithDexter_STORAGE(String strChapterURl) {
        // Up to API 29 both storage permissions are requested, API 30 to 32 requests only
        // READ_EXTERNAL_STORAGE, and API 33 and up requests only READ_MEDIA_IMAGES.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        Dexter.withActivity(context).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The download starts only when every requested permission is granted; the
                // permanently-denied check below is separate, so it runs whatever this branch did.
                if (report.areAllPermissionsGranted()) {
                    // The folder preference holds the name written by Common_Activity, for example
                    // subCat6, which gives MyApplication.path/subCat6.
                    strDirectoryPath = MyApplication.path + "/" + PreferenceHelper.getString("folder", "");

                    File fileDIR = new File(strDirectoryPath);
                    fileDIR.mkdirs();
                    if (!fileDIR.exists())
                        fileDIR.mkdirs();

                    binding.txtDownloading.setText(R.string.downloading);
                    binding.txtDownloading.setVisibility(View.VISIBLE);
                    // The card is hidden while downloading, so it cannot be tapped again until
                    // onPostExecute shows it.
                    binding.cardDownload.setVisibility(View.GONE);
                    isDownloading = true;

                    DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                    downloadFileFromURL.execute(strChapterURl);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Utils.showSettingsDialog(context);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // No rationale is shown; the system request goes ahead directly.
                permissionToken.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return with request code 1000 the directory is created again and the permission check
        // reruns with the current chapter URL.
        if (requestCode == 1000) {
            strDirectoryPath = MyApplication.path + "/" + PreferenceHelper.getString("folder", "");

            File fileDIR = new File(strDirectoryPath);
            fileDIR.mkdirs();
            if (!fileDIR.exists())
                fileDIR.mkdirs();

            checkPermissionWithDexter_STORAGE(strChapterURl);
        }
    }

    /**
     * One instance fetches one URL; which file it writes and which progress label it shows depend
     * on is_Download_Paper while it runs.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        public DownloadFileFromURL() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                // This connection supplies only the content length; the bytes are read through a
                // second stream from url.openStream().
                connection.connect();

                // A length of 0 makes the percent division below throw ArithmeticException, which
                // the catch turns into a failed download.
                int lenghtOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = null;

                // Chapter_URL_NAME names the paper file and Solution_URL_NAME names the solution
                // file.
                if (is_Download_Paper)
                    output = new FileOutputStream(strDirectory_Name + strChapter_Name + ".pdf");
                else
                    output = new FileOutputStream(strDirectory_Name + strSolution_Name + ".pdf");

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {

                    // Counts the bytes read before this chunk, plus one: with a 10000-byte file
                    // and 5120 bytes already read it shows 52% (51 + 1).
                    long percent = total * 100 / lenghtOfFile + 1;
                    total += count;

                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // Views may be touched only on the UI thread, so the label and percent are
                    // posted there from this worker thread; percent is a new local on each pass,
                    // which lets the lambda capture it.
                    runOnUiThread(() -> {
                        if (is_Download_Paper)
                            binding.txtDownloading.setText(R.string.downloading1);
                        else
                            binding.txtDownloading.setText(R.string.downloading2);
                        binding.txtDownloadPercent.setText(percent + "%");
                    });
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // A failure is logged and handed to onPostExecute, which records no path.
                Log.e("DownloadError: ", e.toString());
                return e.toString();
            }
            // Returning null is how onPostExecute tells success from failure.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... strings) {

        }

        @Override
        protected void onPostExecute(String s) {
            // A failed download leaves no partial file, and the next tap starts again with the
            // paper.
            if (s != null) {
                // The file removed is the one this task was writing, chosen by the same flag as in
                // doInBackground.
                new File(strDirectory_Name + (is_Download_Paper ? strChapter_Name : strSolution_Name) + ".pdf").delete();
                is_Download_Paper = true;
                binding.txtDownloadPercent.setVisibility(View.GONE);
                binding.txtDownloading.setVisibility(View.GONE);
                binding.cardDownload.setVisibility(View.VISIBLE);
                isDownloading = false;
                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // On success a finished paper records its path, then either chains the solution
            // download or, with no solution URL, ends with Read Book.
            if (is_Download_Paper) {
                strPDFPath_DOWNLOADED = strDirectory_Name + strChapter_Name + ".pdf";
                is_Download_Paper = false;
                // An empty Solution_URL extra means there is only a paper to fetch.
                if (!strSolutionURl.equals("")) {
                    // A new task is needed because an AsyncTask instance can be executed only
                    // once.
                    DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                    downloadFileFromURL.execute(strSolutionURl);
                } else {
                    binding.txtDownloadPercent.setVisibility(View.GONE);
                    binding.txtDownloading.setVisibility(View.GONE);
                    binding.cardDownload.setVisibility(View.VISIBLE);
                    binding.txtCardDownload.setText("Read Book");
                    isDownloading = false;
                }
            } else {
                // When the solution finishes both files are in place, so the card switches to Read
                // Book.
                strSOLPath_DOWNLOADED = strDirectory_Name + strSolution_Name + ".pdf";
                binding.txtDownloadPercent.setVisibility(View.GONE);
                binding.txtDownloading.setVisibility(View.GONE);
                binding.cardDownload.setVisibility(View.VISIBLE);
                binding.txtCardDownload.setText("Read Book");
                isDownloading = false;
            }
        }
    }

    private void intentData() {
        // Any dialog still showing is closed before the reader opens.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        Random r = new Random();
        // nextInt(12) gives 0 to 11, six of which are odd, so about half the taps show an
        // interstitial first: a draw of 7 goes through the ad and a draw of 4 opens the reader at
        // once.
        int i1 = r.nextInt(12);

        // Show an interstitial ad before opening the reader on odd draws
        if (i1 % 2 != 0) {

            // The reader is started from the callback handed to loadAdmobInterstitial, so it opens
            // only when that callback runs.
            AdsUtils.getInstance(context).loadAdmobInterstitial(context, () -> {

                Intent intent = new Intent(context, PDFVIEW_Activity.class);
                // Local file paths go in the PDF_URL extras; PDF_SOL_URL is empty when no solution
                // was downloaded, and chapterId carries the chapter file name.
                intent.putExtra("PDF_URL", strPDFPath_DOWNLOADED);
                intent.putExtra("PDF_SOL_URL", strSOLPath_DOWNLOADED);
                intent.putExtra("PDF_TITLE_CH", strPDF_TITLE);
                intent.putExtra("PDF_TITLE_SOL", strSOL_TITLE);
                intent.putExtra("chapterId", strChapter_Name);
                startActivity(intent);
                // finish closes this screen so that going back from the reader skips it.
                finish();

            });

        } else {
            // Same extras as the ad branch, but the reader starts straight away.
            Intent intent = new Intent(context, PDFVIEW_Activity.class);
            intent.putExtra("PDF_URL", strPDFPath_DOWNLOADED);
            intent.putExtra("PDF_SOL_URL", strSOLPath_DOWNLOADED);
            intent.putExtra("PDF_TITLE_CH", strPDF_TITLE);
            intent.putExtra("PDF_TITLE_SOL", strSOL_TITLE);
            intent.putExtra("chapterId", strChapter_Name);
            startActivity(intent);
            finish();
        }
    }
}
