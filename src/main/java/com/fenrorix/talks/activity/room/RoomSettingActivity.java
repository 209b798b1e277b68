/*
 * Loads a room's current settings, lets the user change them, and posts the result as one
 * multipart form. loadSetting fills the fields and only then calls loadCategories, because marking
 * the current category needs the loaded setting. Until that first response arrives, setting is
 * null and onViewClicked ignores every tap. The cover picker and the two text editors return
 * through onActivityResult, which writes into setting or cover. save then reads those back
 * together with the edit boxes, the checked category and the chosen background.
 */
package com.fenrorix.talks.activity.room;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.EditGaoActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.popup.PwdWindow;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPCategeListBean;
import com.fenrorix.talks.ppbean.PPRoomCatageBean;
import com.fenrorix.talks.ppbean.PPRoomSettingBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ClearEditText;
import com.fenrorix.talks.view.MyGridView;
import com.fenrorix.talks.view.ShapeTextView;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * 房间设置 of the room of the extra "roomId": name, password, category, cover, announcement (公告),
 * greeting (招呼) and background; "保存" sends them.
 */
public class RoomSettingActivity extends PPBaseArmActivity {

    /**
     * These request codes let onActivityResult tell the cover picker's result apart from the
     * results of the two text editors.
     */
    private static final int REQUEST_COVER = 1;
    private static final int REQUEST_GAO = 2;
    private static final int REQUEST_ZHAOHU = 3;

    ClearEditText edtLoginName;
    MyGridView myGrid;
    ClearEditText edtPass;
    ImageView imgUser;
    LinearLayout llUser;
    RecyclerView recyclerView;
    RelativeLayout toolbarBack;
    TextView toolbarTitle;
    TextView rightTitle;
    ShapeTextView rightConfirm;
    Toolbar toolbar;
    LinearLayout llgao;
    LinearLayout llzhaohu;
    @Inject
    CommonModel commonModel;
    private String roomId;
    private PPRoomSettingBean setting;
    /**
     * Starts empty so that save's bounds check falls back to the current room type when categories
     * have not loaded.
     */
    private List<PPRoomCatageBean> categories = new ArrayList<>();
    /**
     * Raw bytes of a newly picked cover; while null, no cover file part is sent.
     */
    private byte[] cover;
    private BaseQuickAdapter<String, BaseViewHolder> backgroundAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("房间设置", true);
        rightConfirm.setText("保存");
        rightConfirm.setVisibility(View.VISIBLE);
        roomId = getIntent().getStringExtra("roomId");
        backgroundAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_icon_text) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // This runs only after setNewData in loadSetting, so setting is non-null here. The
                // item equal to setting.room_background gets the 使用中 label.
                helper.setText(R.id.item_text, item.equals(setting.room_background) ? "使用中" : "");
                loadImage(helper.getView(R.id.item_icon), item, R.mipmap.no_tu);
            }
        };
        backgroundAdapter.setOnItemClickListener((adapter, view, position) -> {
            setting.room_background = backgroundAdapter.getItem(position);
            // Redraws every row so the label leaves the old background and appears on the new one;
            // the choice is sent only on save.
            backgroundAdapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(backgroundAdapter);
        loadSetting();
    }

    private void loadSetting() {
        // Errors go to mErrorHandler instead of onNext, which leaves setting null and the screen
        // inert.
        RxUtils.loading(commonModel.room_setting(roomId), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPRoomSettingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPRoomSettingBean> bean) {
                        setting = bean.data;
                        edtLoginName.setText(setting.room_name);
                        edtPass.setText(setting.room_pass);
                        loadImage(imgUser, setting.room_cover, R.mipmap.default_home);
                        ((TextView) findViewById(R.id.text_gao)).setText(setting.room_intro);
                        ((TextView) findViewById(R.id.text_zhaohu)).setText(setting.room_welcome);
                        backgroundAdapter.setNewData(setting.backgrounds);
                        // Chained here rather than started in initData so the check loop can
                        // compare against setting.room_type.
                        loadCategories();
                    }
                });
    }

    private void loadCategories() {
        RxUtils.loading(commonModel.room_categories(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPCategeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPCategeListBean> bean) {
                        categories = bean.data.list;
                        List<String> names = new ArrayList<>();
                        for (PPRoomCatageBean category : categories) {
                            names.add(category.name);
                        }
                        // names keeps the order of categories, so grid position i is category i;
                        // the activated layout shows the checked row.
                        myGrid.setAdapter(new ArrayAdapter<>(RoomSettingActivity.this,
                                android.R.layout.simple_list_item_activated_1, names));
                        for (int i = 0; i < categories.size(); i++) {
                            // For example, ids 3, 5 and 8 with room_type 5 check position 1 only.
                            myGrid.setItemChecked(i, categories.get(i).id == setting.room_type);
                        }
                    }
                });
    }

    /**
     * Dispatches by view id; any id not listed does nothing.
     */
    void onViewClicked(View view) {
        // Before the settings arrive there is nothing to edit or save, so every tap is ignored.
        if (setting == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.llUser:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_COVER);
                break;
            case R.id.llgao:
                editText("房间公告", setting.room_intro, REQUEST_GAO);
                break;
            case R.id.llzhaohu:
                editText("进房招呼", setting.room_welcome, REQUEST_ZHAOHU);
                break;
            case R.id.rightConfirm:
                save();
                break;
        }
    }

    /** EditGaoActivity edits the text under the title and gives it back as "content". */
    private void editText(String title, String content, int requestCode) {
        Intent intent = new Intent(this, EditGaoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or editor leaves everything as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_COVER && data.getData() != null) {
            Uri uri = data.getData();
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // Reads the whole image into memory. The preview changes only after the read
                // succeeds, and any failure keeps the previous cover and shows a toast.
                cover = Okio.buffer(Okio.source(in)).readByteArray();
                imgUser.setImageURI(uri);
            } catch (IOException | RuntimeException e) {
                toast("图片读取失败");
            }
        } else if (requestCode == REQUEST_GAO) {
            // Stored in setting so that save sends it; a result without the extra sets null, which
            // text() later sends as an empty string.
            setting.room_intro = data.getStringExtra("content");
            ((TextView) findViewById(R.id.text_gao)).setText(setting.room_intro);
        } else if (requestCode == REQUEST_ZHAOHU) {
            setting.room_welcome = data.getStringExtra("content");
            ((TextView) findViewById(R.id.text_zhaohu)).setText(setting.room_welcome);
        }
    }

    private void save() {
        // a password is typed into the password box to enter, which takes just that many digits
        String pass = edtPass.getText().toString().trim();
        // An empty box is accepted and sent as an empty room_pass. Any other entry must have
        // exactly PASSWORD_LENGTH characters, so an entry one too short or too long stops here
        // with a toast.
        if (!pass.isEmpty() && pass.length() != PwdWindow.PwdEditText.PASSWORD_LENGTH) {
            toast("房间密码须为" + PwdWindow.PwdEditText.PASSWORD_LENGTH + "位数字");
            return;
        }
        int checked = myGrid.getCheckedItemPosition();
        // A valid grid choice sends that category's id. No choice (-1), or an index past a list
        // not yet loaded, keeps the current room_type. For example, position 2 of three categories
        // sends categories.get(2).id.
        int roomType = checked >= 0 && checked < categories.size() ? categories.get(checked).id : setting.room_type;
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("room_id", roomId)
                .addFormDataPart("room_name", edtLoginName.getText().toString().trim())
                .addFormDataPart("room_type", String.valueOf(roomType))
                .addFormDataPart("room_pass", pass)
                .addFormDataPart("room_intro", text(setting.room_intro))
                .addFormDataPart("room_welcome", text(setting.room_welcome))
                .addFormDataPart("room_background", text(setting.room_background));
        // The cover goes as a file part named cover.jpg only when one was picked and read
        // successfully.
        if (cover != null) {
            body.addFormDataPart("room_cover", "cover.jpg", RequestBody.create(MediaType.parse("image/*"), cover));
        }
        RxUtils.loading(commonModel.edit_room(body.build()), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        // The server's message is shown either way. Only code 1 returns RESULT_OK
                        // and closes the screen; any other code keeps it open for changes.
                        toast(bean.message);
                        if (bean.code == 1) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    /**
     * Maps null to an empty string so every text field still yields a form part.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
