/*
 * Base fragment for a room's seat grid: it reads the room uid, the counter switch and a PK id from
 * its arguments, shows or hides the per-seat gift counters, then requests the seat list with
 * microphone_status. Each returned seat is passed to the hosting AdminHomeActivity and drawn by
 * setKazuo, and that response then calls getJiShuqiData to write scores onto the counters by
 * matching user ids against the stored seat list. Subclasses supply the view lists, which are
 * indexed by seat position; mtextTypeSouceList must be set before initData, and the other lists
 * before the seat response arrives.
 */
package com.fenrorix.talks.activity.room.modelview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jingewenku.abrahamcaijin.loopviewpagers.util.DensityUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.bean.Microphone;
import com.fenrorix.talks.bean.VipBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPEnterRoom;
import com.fenrorix.talks.ppbean.PPGiftCountBean;
import com.fenrorix.talks.ppbean.PPGiftCountItemBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.PPNumberUtils;
import com.fenrorix.talks.view.RippleView;
import com.fenrorix.talks.view.ShapeTextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class PPRoomBaseModelFragment extends PPBaseArmFragment {
    /**
     * Filled by the injector in setupFragmentComponent; both network requests in this class go
     * through it.
     */
    @Inject
    CommonModel commonModel;

    /**
     * Label above seat 0: setKazuo sets its text from the room's model type and switches its
     * visibility by seat status.
     */
    TextView textTypeNum0;



    /**
     * Read from the "pkid" argument; it stays 0 when no arguments are given.
     */
    protected int pkId;


    /**
     * Room id from the "uid" argument; both requests send it, so a missing argument means requests
     * with a null id.
     */
    protected String uid;

    /**
     * Frame images drawn over each seat's avatar; like every seat list here it is indexed by seat
     * position, in the order of the microphone list.
     */
    List<ImageView> mImgTxkList;

    /**
     * Seat avatar views; setKazuo reads index 8 on every call, so a layout needs at least nine
     * seats, and 0 and 8 get their own icons and badges.
     */
    List<ImageView> imgList;

    List<ImageView> imgVedioList;

    List<ImageView> imgGifList;

    /**
     * One ripple per seat, drawn by showQuan and torn down by clearRippleView.
     */
    List<RippleView> mWaveViewList;

    /**
     * Per-seat gift counters: visible only while the switch is "1", and reset to "0" whenever they
     * are hidden.
     */
    List<ShapeTextView> mtextTypeSouceList;

    List<TextView> textList;

    List<TextView> textNumList;

    /**
     * Counter switch from the "jstype" argument, used only in initData: "1" shows the counters,
     * anything else, null included, hides them.
     */
    private String jstype;


    /**
     * The last seat list from microphone_status. It is null until the first successful response.
     * updateMaiScore dereferences it, and the counter callback skips the seats while it is null.
     */
    private List<Microphone.DataBean.MicrophoneBean> mMicrophone;

    public abstract void getPKData( int type);

    public abstract void doRequestGameInfo();
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Dagger injection is the only place commonModel is set, so it has to run before initData
        // starts the seat request.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle intent = getArguments();
        // With no arguments the fields keep their defaults, and a null jstype hides the counters.
        if (null != intent) {
            uid = intent.getString("uid");
            jstype = intent.getString("jstype");
            pkId = intent.getInt("pkid");
        }
        // The counters are switched before the request so they are already in their final state
        // when getJiShuqiData writes scores.
        upDataGiftCountOnOff(jstype);
        loadVedioList();
    }


    /**
     * Maps the VIP flag onto the counter switch: show_award 1 shows the counters, any other value
     * hides and zeroes them, and null data leaves them unchanged.
     */
    public  void updateVipBeanData(VipBean vipBean) {
        Log.e(TAG,"000000000");
        if (vipBean.getData() != null) {

            if(vipBean.getData().getShow_award()==1){
                upDataGiftCountOnOff("1");
            }else {
                upDataGiftCountOnOff("2");
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

   public  void loadVedioList(){

       RxUtils.loading(commonModel.microphone_status(uid), this)
               .subscribe(new ErrorHandleSubscriber<Microphone>(mErrorHandler) {
                   @Override
                   public void onNext(Microphone microphone) {
                       // Seats are drawn only for code 1; for any other code the counter request
                       // still runs, with the seat list possibly still null.
                       if (microphone.getCode() == 1) {
                           List<Microphone.DataBean.MicrophoneBean> mMicrophone = microphone.getData().getMicrophone();


                           PPRoomBaseModelFragment.this.mMicrophone = mMicrophone;
                           // The cast assumes the host is AdminHomeActivity; any other host throws
                           // a ClassCastException here.
                           AdminHomeActivity  activity=(AdminHomeActivity) getActivity();
                           activity.setUpMicrophone(mMicrophone);
                           PPEnterRoom enterRoom=activity.enterRoom;
                           for (int i = 0; i < mMicrophone.size(); i++) {
                              final Microphone.DataBean.MicrophoneBean microphoneBean = mMicrophone.get(i);
                               activity.upDatePreMicrophone(microphoneBean);
                               // In model type 2, seat 0 is overwritten with the enterRoom user's
                               // id, name, avatar, frame, sex and color, and forced to status 2,
                               // so setKazuo draws it as occupied whatever the server sent.
                               if (i == 0 &&enterRoom.getModeltype()==2) {
                                   microphoneBean.setUser_id(enterRoom.getUid()+"");
                                   microphoneBean.setNickname(enterRoom.getNickname());
                                   microphoneBean.setHeadimgurl(enterRoom.getHeadimgurl());
                                   microphoneBean.setStatus(2);
                                   microphoneBean.setTxk(enterRoom.txk);
                                   microphoneBean.setSex(enterRoom.getSex());
                                   microphoneBean.setMic_color(enterRoom.mic_color);
                               }
                               setKazuo(microphoneBean, i,enterRoom);
                           }


                       }

                       // Runs after the loop so the counter callback finds mMicrophone already
                       // stored and can match scores to seats.
                       getJiShuqiData();
                   }
               });
   }



    /**
     * Draws ripple circles on seat type scaled by the level m: above 20 gives 3, 11 to 20 gives 2,
     * 1 to 10 gives 1, and 0 or less none; for example m = 15 calls addCircle(0) and addCircle(1).
     */
    public   void showQuan(int type, int m, int mMicroColor) {
        // A color of 0 is replaced by the translucent resource color so the ripple still gets a
        // color.
        if(mMicroColor==0){
            mMicroColor=getResources().getColor(R.color.translant);
        }
        // A seat index beyond the ripple list is ignored rather than throwing.
        if (mWaveViewList != null && type<mWaveViewList.size()) {
            RippleView rippleView = mWaveViewList.get(type);
            if (rippleView != null) {
                rippleView.setmColor(mMicroColor);

                int number = 0;
                if (m > 20) {
                    number = 3;
                } else if (m > 10) {
                    number = 2;
                } else if (m > 0) {
                    number = 1;
                }
                for (int i = 0; i < number; i++) {
                    rippleView.addCircle(i);
                }
            }
        }
    }


    /**
     * Only the exact string "1" shows the counters; the hide branch also zeroes the text so stale
     * scores don't reappear when the counters are shown again.
     */
    public void upDataGiftCountOnOff(String type) {
        if ("1".equals(type)) {
            for (ShapeTextView shapeTextView : mtextTypeSouceList) {
                shapeTextView.setVisibility(View.VISIBLE);
            }
        } else {
            for (ShapeTextView shapeTextView : mtextTypeSouceList) {
                shapeTextView.setVisibility(View.GONE);
                shapeTextView.setText("0");
            }
        }
    }


    /**
     * Renders one seat in fixed steps: mute icon, the label at index 8, a sex-colored avatar
     * stroke and badge, then the status-specific image and name, and finally the seat 0 badge is
     * hidden.
     */
    public void setKazuo(Microphone.DataBean.MicrophoneBean Microphone, final int position, PPEnterRoom enterRoom) {
        if (position == 0) {
            if(enterRoom.getModeltype()==2){
                textTypeNum0.setText("厅主");
            }else {
                textTypeNum0.setText("主持");
            }

        }

        ImageView imageView = imgList.get(position);
        TextView textView = textList.get(position);
        ImageView image_txk_img = mImgTxkList.get(position);
        ImageView image_vedio = imgVedioList.get(position);

        TextView number = textNumList.get(position);


        // The mute icon is shown only while shut_sound is not 1; the selected state tracks the
        // same flag.
        if (Microphone.getShut_sound() == 1) {
            image_vedio.setVisibility(View.GONE);
            image_vedio.setSelected(true);
        } else {
            image_vedio.setVisibility(View.VISIBLE);
            image_vedio.setSelected(false);
        }


        // Seats are told apart by comparing view references with imgList entries, so the list
        // order must match the layout; index 8's label depends on whether the room's game type is
        // 2.
        if (imageView == imgList.get(8)) {
            if(((AdminHomeActivity)getActivity()).enterRoom.getGametype()==2){
                number.setText("我来说");
            }else {
                number.setText("嘉宾");
            }
        }


        // Sex 1 and 2 pick stroke colors and badges; any other value gets a translucent stroke.
        // Seats 0 and 8 always get their fixed badges whatever the sex.
        switch (Microphone.getSex()) {
            case 1:
//                这个是boy
                GradientDrawable backgroundboy = (GradientDrawable) imageView.getBackground();
                if (backgroundboy != null) {
                    backgroundboy.setStroke(DensityUtils.dp2px(getContext(), 1), getResources().getColor(R.color.font_89E0FB));
                }

                if (imageView == imgList.get(0)) {
                    number.setBackground(getResources().getDrawable(R.mipmap.room_label_tingzhu));
                } else {
                    if (imageView == imgList.get(8)) {
                        number.setBackground(getResources().getDrawable(R.mipmap.room_label_zhuchi));
                    } else {
                        number.setBackground(getResources().getDrawable(R.mipmap.room_xuhao_boy));
                    }
                }
                break;
            case 2:
//                这个是girl
                GradientDrawable background = (GradientDrawable) imageView.getBackground();
                if (background != null) {
                    background.setStroke(DensityUtils.dp2px(getContext(), 1), getResources().getColor(R.color.font_FD96AE));
                }
                if (imageView == imgList.get(0)) {
                    number.setBackground(getResources().getDrawable(R.mipmap.room_label_tingzhu));
                } else {
                    if (imageView == imgList.get(8)) {
                        number.setBackground(getResources().getDrawable(R.mipmap.room_label_zhuchi));
                    } else {
                        number.setBackground(getResources().getDrawable(R.mipmap.room_xuhao_girl));
                    }
                }
                break;
            default:
//                这个是未知
                GradientDrawable gradientDrawable = (GradientDrawable) imageView.getBackground();
                if (gradientDrawable != null) {
                    gradientDrawable.setStroke(DensityUtils.dp2px(getContext(), 1), getResources().getColor(R.color.translant));
                }


                if (imageView == imgList.get(0)) {
                    number.setBackground(getResources().getDrawable(R.mipmap.room_label_tingzhu));
                } else if (imageView == imgList.get(8)) {
                    number.setBackground(getResources().getDrawable(R.mipmap.room_label_zhuchi));
                } else {
                    number.setBackground(getResources().getDrawable(R.mipmap.room_xuhao_weizhi));
                }
                break;
        }


        // Status 1 and 3 show a fixed placeholder with the same name text, 2 shows the occupant;
        // any other value leaves the previous image and name in place.
        switch (Microphone.getStatus()) {
            case 1:  //虚位以待

                if (imageView == imgList.get(8)) {
                    loadImage(imageView, "", R.mipmap.room_jiabin_icon);
                } else {
                    loadImage(imageView, "", R.mipmap.room_kazuo_kong);
                }
                number.setVisibility(View.VISIBLE);

                String title1 = "虚位以待";
                textView.setText(title1);
                image_txk_img.setVisibility(View.GONE);
                if (position == 0) {
                    textTypeNum0.setVisibility(View.VISIBLE);
                }

                break;
            case 2: //占位

                // With a frame image the badge is hidden and the avatar stroke cleared so the
                // frame isn't doubled; without one the badge or seat 0 label stays visible.
                if (!TextUtils.isEmpty(Microphone.getTxk())) {  //按头像位置需要在这里
                    image_txk_img.setVisibility(View.VISIBLE);
                    GradientDrawable background = (GradientDrawable) imageView.getBackground();
                    if (background != null) {
                        background.setStroke(DensityUtils.dp2px(getContext(), 1), getResources().getColor(R.color.translant));
                    }
                    loadImage(image_txk_img, Microphone.getTxk(), 0);
                    if (position == 0) {
                        number.setVisibility(View.GONE);
                        textTypeNum0.setVisibility(View.GONE);
                    } else {
                        number.setVisibility(View.GONE);
                    }
                } else {
                    image_txk_img.setVisibility(View.GONE);
                    if (position == 0) {
                        number.setVisibility(View.GONE);
                        textTypeNum0.setVisibility(View.VISIBLE);
                    } else {
                        number.setVisibility(View.VISIBLE);
                    }
                }
                // The avatar and nickname load in both frame branches, with the empty-seat icon as
                // fallback.
                loadCircleImage(imageView, Microphone.getHeadimgurl(), R.mipmap.room_kazuo_kong);
                textView.setText(Microphone.getNickname());

                break;

            case 3://锁位

                if (imageView == imgList.get(8)) {
                    loadImage(imageView, "", R.mipmap.room_jiabin_close_icon);
                } else {
                    loadImage(imageView, "", R.mipmap.room_kazuo_suo);
                }
                number.setVisibility(View.VISIBLE);
                String title2 = "虚位以待";
                textView.setText(title2);

                if (position == 0) {
                    textTypeNum0.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Runs after every branch, so seat 0 never shows a number badge.
        if (position == 0) {
            number.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the nine seat image ids to indexes 0 to 8 for the host activity; clicks on other views
     * do nothing.
     */
    public void onViewClicked(View view) {
        AdminHomeActivity  activity = (AdminHomeActivity) getActivity();
        switch (view.getId()) {
            case R.id.img0:
                activity.setUpMaiweiData(0);
                break;
            case R.id.img1:
                activity.setUpMaiweiData(1);
                break;
            case R.id.img2:
                activity.setUpMaiweiData(2);

                break;
            case R.id.img3:
                activity.setUpMaiweiData(3);

                break;
            case R.id.img4:
                activity.setUpMaiweiData(4);

                break;
            case R.id.img5:
                activity.setUpMaiweiData(5);
                break;
            case R.id.img6:
                activity.setUpMaiweiData(6);

                break;
            case R.id.img7:
                activity.setUpMaiweiData(7);

                break;
            case R.id.img8:
                activity.setUpMaiweiData(8);
                break;
        }
    }


    /**
     * Called once a GIF started by loadOneTimeGif has run through its frames a single time.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    /**
     * Plays a GIF once and calls back when it ends. Skipping both caches means each call decodes a
     * new drawable; the callback is timed by summing frame delays, not by an end event.
     */
    public void loadOneTimeGif(Context context, final ImageView imageView, String url, final GifListener gifListener) {
        GlideArms.with(context).asGif()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 通过反射读取每帧时长，算出只播放一次的总时长，播完后回调
                        try {
                            // Walks GifDrawable.state, then the state's frameLoader, then its
                            // gifDecoder, to reach the decoder's private getDelay(int).
                            Field state = GifDrawable.class.getDeclaredField("state");
                            state.setAccessible(true);
                            Field gifframeloaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            gifframeloaderField.setAccessible(true);
                            Field gifdecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifdecoderField.setAccessible(true);
                            Class gifdecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoder = gifdecoderField.get(gifframeloaderField.get(state.get(resource)));
                            Method getDelay = gifdecoderClass.getDeclaredMethod("getDelay", new Class[]{int.class});
                            getDelay.setAccessible(true);
                            // The loop count is set only after every lookup above succeeded; if
                            // one fails, the GIF loops and no callback is posted.
                            resource.setLoopCount(1);
                            int totalDuration = 0;
                            int frameCount = resource.getFrameCount();
                            // Adds each frame's delay in milliseconds; for example 12 frames of 80
                            // ms post the callback 960 ms after the resource is ready.
                            for (int i = 0; i < frameCount; i++) {
                                int delay = (int) getDelay.invoke(gifDecoder, i);
                                totalDuration += delay;
                            }
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (gifListener != null) {
                                        gifListener.gifPlayComplete();
                                    }
                                }
                            }, totalDuration);
                        } catch (NoSuchFieldException e) {
                            // Each reflection failure ends in one of these catches: nothing is
                            // posted, so a caller such as loadGifShow never gets its hide
                            // callback.
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide put the drawable into the ImageView itself.
                        return false;
                    }
                }).into(imageView);
    }


    /**
     * Shows the gift GIF over seat type and hides that view once it has played through; type must
     * be a valid index into imgGifList.
     */
    public void loadGifShow(int type, String giftImage) {
        if (imgGifList != null) {
            final ImageView imageView = imgGifList.get(type);
            imageView.setVisibility(View.VISIBLE);
            loadOneTimeGif(getContext(), imageView, giftImage, new GifListener() {
                @Override
                public void gifPlayComplete() {
                    imageView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Writes scores from a message onto the counters by matching each seat's user id with userId.
     * Seats with an empty id are set to "0", while seats with no match keep their old text.
     */
    public void updateMaiScore(List<MessageBean.Data> maiScorelist) {
//        开始进行数据的更新工作
        for (int i = 0; i < mMicrophone.size(); i++) {
            final Microphone.DataBean.MicrophoneBean microphoneBean = mMicrophone.get(i);
            Log.e(TAG, "1111111111111");
            if ((microphoneBean.getUser_id() != null && microphoneBean.getUser_id().length() != 0)) {
                for (MessageBean.Data data : maiScorelist) {
                    Log.e(TAG, "222222222"+data.score);
                    if (microphoneBean.getUser_id().equals(data.userId)) {
                        ShapeTextView shapeTextView = mtextTypeSouceList.get(i);
                        // The score arrives as a string, so a non-numeric value makes parseInt
                        // throw before the text is set.
                        shapeTextView.setText(PPNumberUtils.getFormatKString(Integer.parseInt(data.score)));
                        break;
                    }
                }
            } else {
                ShapeTextView shapeTextView = mtextTypeSouceList.get(i);
                shapeTextView.setText("0");
            }
        }
    }


    /**
     * Loads the gift counter data for the room. A switch of 0 hides every counter; otherwise
     * scores are matched to stored seats by user id.
     */
    public void getJiShuqiData() {
        RxUtils.loading(commonModel.getJishuqiData(uid), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPGiftCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPGiftCountBean> ppBaseBean) {
                        if (ppBaseBean.code == 1) {
                            Log.e(TAG,"999999999");
                            // This branch never shows hidden counters; it only fills text, so
                            // visibility stays whatever the last switch call set.
                            if(ppBaseBean.data.isopengiftcount==0){
                                upDataGiftCountOnOff("2");
                            }else if (mMicrophone != null) {
                                for (int i = 0; i < mMicrophone.size(); i++) {
                                    final Microphone.DataBean.MicrophoneBean microphoneBean = mMicrophone.get(i);
                                    if ((microphoneBean.getUser_id() != null && microphoneBean.getUser_id().length() != 0)) {
                                        for (PPGiftCountItemBean data : ppBaseBean.data.list) {
                                            // Seat user ids are strings and list uids are numbers,
                                            // so each id is parsed; for example seat id "1024"
                                            // matches an item with uid 1024. A non-numeric id
                                            // makes parseLong throw.
                                            if (Long.parseLong(microphoneBean.getUser_id()) == data.uid) {
                                                ShapeTextView shapeTextView = mtextTypeSouceList.get(i);
                                                shapeTextView.setText(PPNumberUtils.getFormatKString(data.score));
                                                break;
                                            }
                                        }
                                    } else {
                                        // Empty seats are zeroed; occupied seats with no matching
                                        // item keep their previous score.
                                        ShapeTextView shapeTextView = mtextTypeSouceList.get(i);
                                        shapeTextView.setText("0");
                                    }
                                }

                            }
                        }

                    }
                });
    }


    /**
     * Destroys every seat ripple; does nothing until a subclass has set the list.
     */
    public void clearRippleView() {
        if (mWaveViewList != null) {
            for (RippleView rippleView : mWaveViewList) {
                rippleView.destroy();
            }
        }
    }

    /**
     * Returns the field itself, so changes by a caller affect the views setKazuo uses.
     */
    public List<ImageView> getImgList(){
        return  imgList;
    }
}
