package com.fenrorix.talks.activity.dynamic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.ActiveListBean;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.MediaManager;
import com.fenrorix.talks.view.ShapeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * 发布动态: text, pictures from the gallery (a tap takes one out), one recorded voice clip (the
 * microphone starts and stops it; the clip plays on a tap and can be dropped) and topics (a tap
 * moves a topic between those on offer and the chosen ones). Publishing posts them all.
 */
public class SocialReleaseActivity extends PPBaseArmActivity {

    private static final int PICK_IMAGE = 1;

    EditText sorEt;
    RecyclerView sorReleaseRv;
    TagFlowLayout lableRecyc;
    ImageView socialReleaseVoice;
    ImageView socialReleaseImage;
    LinearLayout socialReleaseType;
    ImageView dyVoiceBack;
    ImageView dyVoicePlay;
    TextView dyVoiceTime;
    RelativeLayout dyVoice;
    LinearLayout LineScale;
    ImageButton dyClose;
    TagFlowLayout myLabelListview;
    TextView srTextNum;
    RelativeLayout jubu;
    LinearLayout fabu;
    ImageView balk;
    ShapeTextView rightConfirm;

    @Inject
    CommonModel commonModel;

    private final BaseQuickAdapter<Uri, BaseViewHolder> imageAdapter = new BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.item_dynamic_image) {
        @Override
        protected void convert(BaseViewHolder helper, Uri item) {
            ((ImageView) helper.getView(R.id.dynamic_image)).setImageURI(item);
        }
    };
    /**
     * The last page that came back with data. Load-more asks for page + 1, and this field changes
     * only inside onNext when data is present. A failed load-more from page 2 therefore asks for
     * page 3 again on the next try.
     */
    private final List<ActiveListBean.DataBean> chosenTopics = new ArrayList<>();
    private MediaRecorder recorder;
    private File voiceFile;
    private long recordStart;
    private int voiceTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_social_release;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sorReleaseRv.setLayoutManager(new GridLayoutManager(this, 3));
        sorReleaseRv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((a, view, position) -> {
            imageAdapter.getData().remove(position);
            imageAdapter.notifyDataSetChanged();
        });
        sorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                srTextNum.setText(s.length() + "/200");
            }
        });
        RxUtils.loading(commonModel.topic_list(0), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<ActiveListBean.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<ActiveListBean.DataBean> bean) {
                        if (bean.data != null) {
                            for (ActiveListBean.DataBean topic : bean.data) {
                                addTag(myLabelListview, topic);
                            }
                        }
                    }
                });
    }

    /** Shows topic in parent; a tap moves it to the other list. */
    private void addTag(TagFlowLayout parent, ActiveListBean.DataBean topic) {
        // The same handler serves both refresh and load-more, so both indicators are ended
        // whichever one started the call.
        boolean chosen = parent == lableRecyc;
        TextView tag = new TextView(this);
        tag.setText("#" + topic.getName());
        tag.setPadding(24, 8, 24, 8);
        // For example, a response for page 3 with 0 items marks no more data. A response for page
        // 1 replaces the list instead of appending.
        tag.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
        tag.setBackgroundColor(chosen ? Color.parseColor("#7B4DFF") : Color.parseColor("#EDEDED"));
        tag.setOnClickListener(view -> {
            parent.removeView(tag);
            if (chosen) {
                chosenTopics.remove(topic);
            } else {
                chosenTopics.add(topic);
            }
            addTag(chosen ? myLabelListview : lableRecyc, topic);
        });
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 8, 8, 8);
        parent.addView(tag, params);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balk:
                finish();
                break;
            case R.id.rightConfirm:
                release();
                break;
            case R.id.social_release_image:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
                break;
            case R.id.social_release_voice:
                record();
                break;
            case R.id.dy_voice_back:
                MediaManager.playSoundAsync(voiceFile.getPath(), null, MediaPlayer::start);
                break;
            case R.id.dy_close:
                voiceFile.delete();
                voiceFile = null;
                dyVoice.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageAdapter.addData(data.getData());
        }
    }

    /** Starts recording, or stops it and shows the clip in place of any earlier one. */
    private void record() {
        if (recorder != null) {
            try {
                recorder.stop();
                voiceTime = (int) Math.max(1, (System.currentTimeMillis() - recordStart) / 1000);
                dyVoiceTime.setText(voiceTime + "\"");
                dyVoice.setVisibility(View.VISIBLE);
            } catch (RuntimeException e) {
                // Stopped before any sound was taken: there is no clip.
                voiceFile = null;
            }
            recorder.release();
            recorder = null;
            LineScale.setVisibility(View.GONE);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        voiceFile = new File(getCacheDir(), "dynamic_voice.amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(voiceFile.getPath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
            voiceFile = null;
            toast("录音失败");
            return;
        }
        recorder.start();
        recordStart = System.currentTimeMillis();
        dyVoice.setVisibility(View.GONE);
        LineScale.setVisibility(View.VISIBLE);
    }

    private void release() {
        if (recorder != null) {
            record();
        }
        List<Integer> topicIds = new ArrayList<>();
        for (ActiveListBean.DataBean topic : chosenTopics) {
            topicIds.add(topic.getId());
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", String.valueOf(PPUserManager.getUser().getUserId()))
                .addFormDataPart("content", sorEt.getText().toString())
                .addFormDataPart("topic_ids", TextUtils.join(",", topicIds))
                .addFormDataPart("voice_time", String.valueOf(voiceFile == null ? 0 : voiceTime));
        for (Uri uri : imageAdapter.getData()) {
            try (BufferedSource source = Okio.buffer(Okio.source(getContentResolver().openInputStream(uri)))) {
                body.addFormDataPart("images", "image.jpg", RequestBody.create(MediaType.parse("image/*"), source.readByteArray()));
            } catch (IOException e) {
                toast("图片读取失败");
                return;
            }
        }
        if (voiceFile != null) {
            body.addFormDataPart("voice", voiceFile.getName(), RequestBody.create(MediaType.parse("audio/amr"), voiceFile));
        }
        RxUtils.loading(commonModel.dynamic_release(body.build()), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        if (bean.code == 1) {
                            EventBus.getDefault().post(new FirstEvent("", "dynamic_release"));
                            finish();
                        } else {
                            toast(bean.message);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (recorder != null) {
            recorder.release();
        }
        super.onDestroy();
    }
}
