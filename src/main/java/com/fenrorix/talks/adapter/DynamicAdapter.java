/*
 * Adapter for dynamic rows. convert fills the text fields, hides empty sections and wires the
 * voice and like taps. It then loads the head and rebuilds the picture strip. like() sends the
 * like request for one row and, on success, copies the new state back into that row's bean and
 * rebinds it.
 */
package com.fenrorix.talks.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.DynamicBean;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.MediaManager;
import com.fenrorix.talks.utils.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Rows of dynamics: author, text, pictures, voice (a tap plays it), topics and counts; a tap on
 * the like count reaches the child click listener.
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    public DynamicAdapter() {
        super(R.layout.item_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        // Content and labels are shown only when non-empty, and the voice button only when a voice
        // URL exists. A voice_time of 12 shows ▶ 12". The like label reads 已赞 5 when is_like is 1
        // and 赞 5 otherwise.
        helper.setText(R.id.dynamic_name, item.nickname)
                .setText(R.id.dynamic_time, item.addtime)
                .setText(R.id.dynamic_content, item.content)
                .setGone(R.id.dynamic_content, !TextUtils.isEmpty(item.content))
                .setText(R.id.dynamic_labels, item.labels)
                .setGone(R.id.dynamic_labels, !TextUtils.isEmpty(item.labels))
                .setText(R.id.dynamic_voice, "▶ " + item.voice_time + "\"")
                .setGone(R.id.dynamic_voice, !TextUtils.isEmpty(item.voice))
                .setText(R.id.dynamic_like, (item.is_like == 1 ? "已赞 " : "赞 ") + item.like_num)
                .setText(R.id.dynamic_comment, "评论 " + item.comment_num)
                .setOnClickListener(R.id.dynamic_voice, v -> MediaManager.playSoundAsync(item.voice, null, MediaPlayer::start))
                .addOnClickListener(R.id.dynamic_like);
        load(helper.getView(R.id.dynamic_head), item.headimgurl, R.mipmap.default_userhead);
        LinearLayout images = helper.getView(R.id.dynamic_images);
        // Rows are recycled, so old pictures must be removed first. Without this, each bind would
        // add to the previous row's images.
        images.removeAllViews();
        // With null images the strip stays empty.
        if (item.images != null) {
            for (String url : item.images) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_image, images, false);
                images.addView(view);
                load((ImageView) view, url, R.mipmap.no_tu);
            }
        }
    }

    /**
     * placeholder serves as both the loading and the error image.
     */
    private void load(ImageView view, String url, int placeholder) {
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(url).placeholder(placeholder).errorPic(placeholder).imageView(view).build());
    }

    /** Likes the dynamic at position for the signed-in user, or takes the like back, and shows the new count. */
    public void like(CommonModel commonModel, RxErrorHandler errorHandler, int position) {
        // item is fetched now, so the reply updates this same bean.
        DynamicBean item = getItem(position);
        RxUtils.loading(commonModel.dynamic_like(String.valueOf(PPUserManager.getUser().getUserId()), item.id))
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<DynamicBean>>(errorHandler) {
                    @Override
                    public void onNext(PPBaseBean<DynamicBean> bean) {
                        // On code 1 the server's is_like and like_num overwrite the local ones,
                        // and notifyItemChanged(position) rebinds the row so the label changes.
                        // Any other code only toasts the message and leaves the item as it was.
                        if (bean.code == 1) {
                            item.is_like = bean.data.is_like;
                            item.like_num = bean.data.like_num;
                            notifyItemChanged(position);
                        } else {
                            ToastUtil.showToast(mContext, bean.message);
                        }
                    }
                });
    }
}
