/*
 * Full-screen preview of downloaded file entries, chosen by the file type of the first entry only.
 * With type 3 it renders that first entry's local file in the PDF viewer and hides the list. With
 * type 4 it hides the viewer and lists every entry through PPTDownAdapter. For any other type both
 * views keep their layout visibility and nothing is loaded. The back image closes the dialog, and
 * the callback given to the constructor is only stored.
 */
package com.brivonix.sass.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.PPTDownAdapter;
import com.brivonix.sass.callback.OnDialogListItemCallBack;
import com.brivonix.sass.green.sql.PPTDownEntity;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

import org.apache.commons.io.FileUtils;

public class PPTFullScreenPopupView extends FullScreenPopupView {
    OnDialogListItemCallBack dialogListItemCallBack;
    List<PPTDownEntity> localEntity;

    public PPTFullScreenPopupView(@NonNull Context context, List<PPTDownEntity> localEntity, OnDialogListItemCallBack dialogListItemCallBack) {
        super(context);
        // onCreate reads element 0, so the list must be non-null and non-empty before the popup is
        // shown.
        this.localEntity = localEntity;
        this.dialogListItemCallBack = dialogListItemCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PDFView pdfView = findViewById(R.id.pdfView);
        RecyclerView rc = findViewById(R.id.rc);
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An empty list throws IndexOutOfBoundsException here when the popup opens.
        PPTDownEntity pptDownEntity = localEntity.get(0);
        int fileType = pptDownEntity.getFileType();
        if (fileType == 3) {
            pdfView.setVisibility(View.VISIBLE);
            rc.setVisibility(View.GONE);
            // Starts at page 0, draws annotations, and leaves 10 dp between pages. FitPolicy.BOTH
            // scales each page to fit both width and height.
            pdfView.fromFile(FileUtils.getFile(pptDownEntity.getFilePath()))
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            // Runs after the document has loaded, and walks its table of contents
                            // starting with a single-dash separator.
                            printBookmarksTree(pdfView.getTableOfContents(), "-");


                        }
                    })
                    .scrollHandle(new DefaultScrollHandle(getContext()))
                    .spacing(10) // in dp
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();

        } else if (fileType == 4) {
            pdfView.setVisibility(View.GONE);
            rc.setVisibility(View.VISIBLE);
            rc.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            PPTDownAdapter pptDownAdapter = new PPTDownAdapter();
            rc.setAdapter(pptDownAdapter);
            // The full list is submitted, including the first entry that was used only to choose
            // this branch.
            pptDownAdapter.submitList(localEntity);
        }


    }

    /**
     * Depth-first walk of the bookmark tree that adds one dash for each level. For example,
     * top-level entries get "-", their children "--" and grandchildren "---". It returns nothing
     * and changes no state.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must provide the pdfView, rc and iv_back views that onCreate looks up.
        return R.layout.ppt_bottom_popup;
    }
}
