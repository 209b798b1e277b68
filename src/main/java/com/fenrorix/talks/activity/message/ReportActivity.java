/*
 * Collects a report against the user named in the "id" extra. The list of reasons comes from
 * commonModel.reportTypes and fills the adapter. A tap stores that item's id in reportId and
 * redraws the list so convert can highlight the choice. An optional screenshot is picked through
 * the system content chooser and read whole into image in onActivityResult. Submit checks
 * reportId, builds a multipart form from the peer id, the reason and the image, and posts it
 * through commonModel.reportUser.
 */
package com.fenrorix.talks.activity.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.ReportAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.ppbean.PPReportBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 举报 user "id": pick a reason from the server's list, optionally add a screenshot, and submit.
 */
public class ReportActivity extends PPBaseArmActivity {
    /**
     * Request code checked in onActivityResult; results for any other code are ignored there.
     */
    private static final int PICK_IMAGE = 1;

    @Inject
    CommonModel commonModel;

    RelativeLayout toolbarBack;
    TextView toolbarTitle;
    TextView rightTitle;
    ShapeTextView rightConfirm;
    ImageView toolbarRight;
    Toolbar toolbar;
    RecyclerView recyclerview;
    ImageView imgAdd;
    ShapeTextView btnOk;

    private ReportAdapter adapter;
    /**
     * Id of the chosen reason; it stays null until a row is tapped, and submit refuses while it is
     * null.
     */
    private String reportId;
    /**
     * Bytes of the picked image. A later pick replaces them, and null means the form gets no img
     * part.
     */
    private byte[] image;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("举报", true);
        // The chosen reason is shown in the accent colour.
        adapter = new ReportAdapter() {
            @Override
            protected void convert(BaseViewHolder helper, PPReportBean item) {
                super.convert(helper, item);
                helper.setTextColor(R.id.report_name, TextUtils.equals(item.id, reportId) ? 0xFFFF3E6D : 0xFF333333);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // notifyDataSetChanged rebinds every row, so the row that lost the selection is
            // repainted as well as the tapped one.
            reportId = adapter.getData().get(position).id;
            adapter.notifyDataSetChanged();
        });
        RxUtils.loading(commonModel.reportTypes(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<PPReportBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<PPReportBean> bean) {
                        adapter.setNewData(bean.data);
                    }
                });
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAdd:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
            case R.id.btn_ok:
                if (reportId == null) {
                    toast("请选择举报类型");
                    return;
                }
                // to_uid is read from the intent at submit time, and report_type carries the
                // chosen reason id.
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("to_uid", getIntent().getStringExtra("id"))
                        .addFormDataPart("report_type", reportId);
                if (image != null) {
                    body.addFormDataPart("img", "report.jpg", RequestBody.create(MediaType.parse("image/*"), image));
                }
                RxUtils.loading(commonModel.reportUser(body.build()), this)
                        .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(PPBaseBean bean) {
                                toast(bean.message);
                                // Only code 1 closes the screen; any other code leaves the choices
                                // in place so the user can read the message and retry.
                                if (bean.code == 1) {
                                    finish();
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early for a cancelled pick, a different request, or a result without a uri, and
        // any earlier image is kept.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // try-with-resources closes the stream even when a read fails.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1; for example, a 10000-byte file
            // takes reads of 4096, 4096 and 1808.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The image and the preview change together, and only after the whole file has been
            // read; on IOException neither changes.
            image = out.toByteArray();
            imgAdd.setImageURI(uri);
        } catch (IOException e) {
            toast("图片读取失败");
        }
    }
}
