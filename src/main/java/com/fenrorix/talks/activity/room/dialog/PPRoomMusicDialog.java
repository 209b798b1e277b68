/*
 * Drives the room owner's music panel. It loads the saved local track list and play settings,
 * pages sound effects fetched from the server, and turns button taps, EventBus messages and track
 * progress into calls on musicControlCallBack, which the host sets and which does the actual
 * playback. setUpProgress starts a timer that polls the RtcEngine mix position every 200 ms. Each
 * tick is posted to the main thread, where the seek bar is updated and, at the end of a track, the
 * next index is chosen by the play mode. listLocal, musicPosition and modelTag are shared by all
 * handlers and are changed only in code that runs on the main thread. pauseMusic or releaseMusic
 * stop the polling, and a new setUpProgress call is needed to start it again.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.MusicActivity;
import com.fenrorix.talks.adapter.FragmentAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.LocalMusicInfo;
import com.fenrorix.talks.bean.MusicYinxiao;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.YinxiaoFragment;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.BaseUtils;
import com.fenrorix.talks.utils.SharedPreferencesUtils;
import com.fenrorix.talks.utils.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 房主音乐
 */
public class PPRoomMusicDialog extends PPBottomDialogFragment {

    @BindView(R.id.recycler_music)
    ViewPager recyclerMusic;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.text_music_name)
    TextView textMusicName;
    @BindView(R.id.text_music_value)
    TextView textMusicValue;
    /**
     * Shows the current play mode icon; tapping it cycles modelTag.
     */
    @BindView(R.id.imgXunhuan)
    ImageView imgXunhuan;
    @BindView(R.id.imgFront)
    ImageView imgFront;
    /**
     * Selected means playing: a tap pauses when selected and resumes when not, and progress ticks
     * set or clear it.
     */
    @BindView(R.id.imgStop)
    ImageView imgStop;
    @BindView(R.id.imgNext)
    ImageView imgNext;
    @BindView(R.id.imgLiebiao)
    ImageView imgLiebiao;
    @Inject
    CommonModel commonModel;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts at 20 but is replaced by the stored volume in loadMusic; after that the +/- buttons
     * read the live value back from textMusicValue, not from this field.
     */
    private int modelVol = 20;
    private int modelTag = 0;//0，表示列表循环播放。1、表示随机循环播放。2、表示当前循环播放
    /**
     * Set by the host; every call on it is null-checked, so without it the panel only updates its
     * own views.
     */
    public PPMusicControlInterFace musicControlCallBack;
    /**
     * Local tracks read from LitePal, reloaded in loadMusic and on tag "111" events; list order
     * defines the indices used by musicPosition.
     */
    private List<LocalMusicInfo> listLocal;
    /**
     * Index into listLocal of the current track, moved by the prev/next buttons, end-of-track
     * handling, stopMusic and events.
     */
    private int musicPosition = 0;
    private boolean hiddenEndHandled = false;//仅在主线程读写
    /**
     * Recreated by each setUpProgress call, because a cancelled java.util.Timer cannot be
     * scheduled again.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Builds the Dagger component and fills commonModel, which loadYinxiao needs for its request.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_admin_music, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // loadMusic sets the track list, mode and volume from storage first; loadYinxiao then only
        // fills the effects pager asynchronously.
        loadMusic();
        loadYinxiao();
    }


    //初始化数据
    private void loadMusic() {
        try {
            listLocal = LitePal.findAll(LocalMusicInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        modelTag = SharedPreferencesUtils.getMusicPlayerMode(getContext());
        modelVol = SharedPreferencesUtils.getMusicVol(getContext());
        // Guards the title against an empty list; musicPosition is still 0 here, so the first
        // track's name is shown when any exist.
        if (musicPosition < listLocal.size()) {
            textMusicName.setText(listLocal.get(musicPosition).name);
        }
        // Refreshes the mode icon and writes the same mode back to preferences.
        setUpMusicPlayModel(modelTag);
        textMusicValue.setText(String.valueOf(modelVol));
        // Pushes the stored volume to the host so playback matches the number on screen.
        if (musicControlCallBack != null) {
            musicControlCallBack.onChangeVolume(modelVol);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (musicControlCallBack != null) {
                    int progress = seekBar.getProgress();
                    musicControlCallBack.endStopMusicProgress(progress);
                }
            }
        });
    }


    //设置播放模式
    public void setUpMusicPlayModel(int modelTag) {
        if (modelTag == 0) {
            imgXunhuan.setImageResource(R.mipmap.room_music_xunhuan);
        } else if (modelTag == 1) {
            imgXunhuan.setImageResource(R.mipmap.room_music_suiji);
        } else if (modelTag == 2) {
            imgXunhuan.setImageResource(R.mipmap.room_music_danquxunhuan);
        }
        SharedPreferencesUtils.setMusicPlayerMode(getContext(), modelTag);
    }


    //加载音效
    private void loadYinxiao() {
        // The result arrives after an async request; each delivery clears mFragments first so
        // repeated loads do not stack pages.
        RxUtils.loading(commonModel.get_sound("", PPUserManager.getUser().getUserId() + ""))
                .subscribe(new ErrorHandleSubscriber<MusicYinxiao>(mErrorHandler) {
                    @Override
                    public void onNext(MusicYinxiao sound) {
                        mFragments.clear();
                        // More than six effects give two pages built with index 0 and 1 from the
                        // same response; for example 7 effects give two pages and 6 give one.
                        if (sound.getData().getYinxiao().size() > 6) {
                            YinxiaoFragment yinxiaoFragment = YinxiaoFragment.getInstance(0, sound);
                            YinxiaoFragment yinxiaoFragment1 = YinxiaoFragment.getInstance(1, sound);
                            mFragments.add(yinxiaoFragment);
                            mFragments.add(yinxiaoFragment1);
                        } else {
                            YinxiaoFragment yinxiaoFragment = YinxiaoFragment.getInstance(0, sound);
                            mFragments.add(yinxiaoFragment);
                        }

                        // The response can arrive after the dialog is detached, when
                        // getChildFragmentManager would throw, so the pager is set only while
                        // added.
                        if (isAdded()) {
                            FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments);
                            recyclerMusic.setAdapter(fragmentAdapter);
                            fragmentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    //设置音乐进度板数据
    public void setUpProgress(final RtcEngine rtcEngine) {
        releaseMusic();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                int audioMixingDuration = rtcEngine.getAudioMixingDuration();
                int audioMixingCurrentPosition = rtcEngine.getAudioMixingCurrentPosition();
                if (audioMixingDuration > 0) {
                    upDateMusicProgress(audioMixingDuration, audioMixingCurrentPosition);
                }
            }
        };
        timer.schedule(timerTask, 100, 200);
    }

    //暂停音乐
    public void pauseMusic() {
        if (timer != null && timerTask != null) {
            timer.cancel();
            timerTask.cancel();
        }
    }


    /**
     * Runs on the timer thread, not the UI thread. When the dialog is hidden or detached, only the
     * next track is chosen and played, with no view updates. In both cases the work is posted to
     * the UI thread. The duration is always above zero here because the caller checks it
     * first.
     */
    private void upDateMusicProgress(final int audioMixingDuration, final int audioMixingCurrentPosition) {
        // isVisible and getActivity are checked from the timer thread; when the panel cannot be
        // drawn, the hidden branch advances the track without touching any views.
        if (!isVisible() || getActivity() == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Integer percent, for example 59,400 ms of 60,000 gives 99. Track end is taken as the
                    // moment the percent equals 99. Only the first tick inside that percent advances.
                    if (audioMixingCurrentPosition * 100 / audioMixingDuration != 99) {
                        // Any tick outside the 99 band clears the flag so the next track's end can
                        // advance again.
                        hiddenEndHandled = false;
                        return;
                    }
                    if (hiddenEndHandled) {
                        return;
                    }
                    hiddenEndHandled = true;
                    if (modelTag == 0) {
                        // List loop wraps from the last index to 0; for example index 4 of 5
                        // tracks goes to 0.
                        if (musicPosition == listLocal.size() - 1) {
                            musicPosition = 0;
                            if (musicControlCallBack != null) {
                                musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                            }
                        } else {
                            musicPosition++;
                            if (musicControlCallBack != null) {
                                musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                            }
                        }

                    } else if (modelTag == 1) {
                        musicPosition = BaseUtils.getRandom(listLocal.size());
                        if (musicControlCallBack != null) {
                            musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                        }
                    } else if (modelTag == 2) {
                        if (musicControlCallBack != null) {
                            musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                        }
                    }
                }
            });
            // Returning here keeps the view-updating branch from running on a detached dialog.
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Integer percent, for example 30,000 ms of 120,000 gives 25; the multiplication
                // stays within int range while the position is below 21,474,837 ms.
                int progress = audioMixingCurrentPosition * 100 / audioMixingDuration;
                if (progress == 99) {
                    // Resetting the bar to 0 below marks this end as handled, so later ticks in
                    // the same 99 band see 0 and return. With a 3-minute track the band lasts
                    // 1,800 ms, about nine 200 ms ticks, and only the first one advances.
                    if (seekBar != null && seekBar.getProgress() == 0) {
                        return;
                    }
                    // Shows the stopped state until a tick of the new track reselects it in the
                    // else branch.
                    if (imgStop.isSelected()) {
                        imgStop.setSelected(false);
                    }
                    seekBar.setProgress(0);
                    if (modelTag == 0) {//列表循环
                        if (musicPosition == listLocal.size() - 1) {
                            musicPosition = 0;
                            textMusicName.setText(listLocal.get(musicPosition).name);
                            if (musicControlCallBack != null) {
                                musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                            }
                        } else {
                            musicPosition++;
                            textMusicName.setText(listLocal.get(musicPosition).name);
                            if (musicControlCallBack != null) {
                                musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                            }
                        }

                    } else if (modelTag == 1) {//随机循环
                        musicPosition = BaseUtils.getRandom(listLocal.size());
                        textMusicName.setText(listLocal.get(musicPosition).name);
                        if (musicControlCallBack != null) {
                            musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                        }
                    } else if (modelTag == 2) {//当前循环
                        if (musicControlCallBack != null) {
                            musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                        }
                    }
                } else {
                    if (audioMixingDuration != 0) {
                        progress = audioMixingCurrentPosition * 100 / audioMixingDuration;
                    } else {
                        progress = 0;
                    }
                    // Any normal tick marks the button as playing, which also restores it after
                    // the end handling cleared it.
                    if (!imgStop.isSelected()) {
                        imgStop.setSelected(true);
                    }
                    seekBar.setProgress(progress);
                }
            }
        });
    }

    //停止播放
    public void stopMusic() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listLocal == null || listLocal.size() <= 0) {
                    return;
                }
                if (modelTag == 0) {//循环播放
                    if (musicPosition == listLocal.size() - 1) {
                        return;
                    } else {
                        musicPosition++;
                        seekBar.setProgress(0);
                        textMusicName.setText(listLocal.get(musicPosition).name);
                        if (musicControlCallBack != null) {
                            musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                        }
                    }
                } else if (modelTag == 1) {// 随机播放
                    seekBar.setProgress(0);
                    musicPosition = BaseUtils.getRandom(listLocal.size());
                    textMusicName.setText(listLocal.get(musicPosition).name);
                    if (musicControlCallBack != null) {
                        musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                    }
                } else if (modelTag == 2) {//当前播放
                    seekBar.setProgress(0);
                    if (musicControlCallBack != null) {
                        musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                    }
                }
            }
        });
    }

    //释放timer
    public void releaseMusic() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @OnClick({R.id.dy_voice_add_tv, R.id.dy_voice_reduce_tv, R.id.imgFront, R.id.imgStop, R.id.imgNext, R.id.imgXunhuan, R.id.imgLiebiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dy_voice_add_tv:
                // The bound is checked before stepping by 2, so from 98 one tap gives 100 and
                // later taps do nothing; from 20 a tap gives 22, which is sent to the host and
                // stored.
                int addVol = Integer.parseInt(textMusicValue.getText().toString());
                if (addVol < 100) {
                    addVol += 2;
                    textMusicValue.setText(String.valueOf(addVol));
                    if (musicControlCallBack != null) {
                        musicControlCallBack.onChangeVolume(addVol);
                    }
                    SharedPreferencesUtils.setMusicVol(getContext(), addVol);
                }
                break;
            case R.id.dy_voice_reduce_tv:
                // Mirror of the add case: from 2 a tap gives 0, after which taps are ignored.
                int cutVal = Integer.parseInt(textMusicValue.getText().toString());
                if (cutVal > 0) {
                    cutVal -= 2;
                    textMusicValue.setText(String.valueOf(cutVal));
                    if (musicControlCallBack != null) {
                        musicControlCallBack.onChangeVolume(cutVal);
                    }
                    SharedPreferencesUtils.setMusicVol(getContext(), cutVal);
                }
                break;
            case R.id.imgFront:
                // With no tracks only a hint toast is shown. Modes 0 and 2 step back by one and
                // stop at index 0 without wrapping; random mode picks a random index instead.
                if (listLocal.size() > 0) {
                    if (modelTag == 0 || modelTag == 2) {
                        if (musicPosition == 0) {
                            ToastUtil.showToast(getContext(), "已经是第一个了！");
                        } else {
                            seekBar.setProgress(0);
                            imgStop.setSelected(true);
                            musicPosition--;
                            textMusicName.setText(listLocal.get(musicPosition).name);
                            if (musicControlCallBack != null) {
                                musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                            }
                        }
                    } else if (modelTag == 1) {
                        seekBar.setProgress(0);
                        imgStop.setSelected(true);
                        musicPosition = BaseUtils.getRandom(listLocal.size());
                        textMusicName.setText(listLocal.get(musicPosition).name);
                        if (musicControlCallBack != null) {
                            musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                        }
                    }
                } else {
                    ToastUtil.showToast(getContext(), "请去音乐库添加至我的音乐！");
                }
                break;
            case R.id.imgStop:
                // Toggles: pause when playing, otherwise resume the track at the current index.
                if (imgStop.isSelected()) {
                    imgStop.setSelected(false);
                    if (musicControlCallBack != null) {
                        musicControlCallBack.onPauseMusic();
                    }
                } else {
                    if (listLocal.size() > 0) {
                        if (musicControlCallBack != null) {
                            musicControlCallBack.onResumeMusic(listLocal.get(musicPosition).songUrl);
                        }
                        imgStop.setSelected(true);
                    } else {
                        ToastUtil.showToast(getContext(), "请去音乐库添加至我的音乐！");
                    }
                }
                break;
            case R.id.imgNext:
                // Modes 0 and 2 step forward and stop at the last index with a toast, unlike the
                // end-of-track handling, which wraps in mode 0.
                if (listLocal.size() > 0) {
                    if (modelTag == 0 || modelTag == 2) {
                        if (musicPosition == listLocal.size() - 1) {
                            ToastUtil.showToast(getContext(), "已经是最后一个了！");
                        } else {
                            imgStop.setSelected(true);
                            musicPosition++;
                            seekBar.setProgress(0);
                            textMusicName.setText(listLocal.get(musicPosition).name);
                            if (musicControlCallBack != null) {
                                musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                            }
                        }
                    } else if (modelTag == 1) {
                        imgStop.setSelected(true);
                        seekBar.setProgress(0);
                        musicPosition = BaseUtils.getRandom(listLocal.size());
                        textMusicName.setText(listLocal.get(musicPosition).name);
                        if (musicControlCallBack != null) {
                            musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                        }
                    }
                } else {
                    ToastUtil.showToast(getContext(), "请去音乐库添加至我的音乐！");
                }
                break;
            case R.id.imgXunhuan:
                // Cycles the mode 0 to 1 to 2 and back to 0, then shows and stores it.
                if (modelTag == 2) {
                    modelTag = 0;
                } else {
                    modelTag++;
                }
                setUpMusicPlayModel(modelTag);
                break;
            case R.id.imgLiebiao:
                ArmsUtils.startActivity(MusicActivity.class);
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
        }
    }


    /**
     * EventBus delivers this on the main thread. For both tags msg must be a decimal track index,
     * or Integer.valueOf throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String msg = event.getMsg();
        String tag = event.getTag();
        //停止
        if ("112".equals(tag)) {
            // Records the index and pauses without changing the shown title.
            int position = Integer.valueOf(event.getMsg());
            musicPosition = position;
            imgStop.setSelected(false);
            if (musicControlCallBack != null) {
                musicControlCallBack.onPauseMusic();
            }
        } else if ("111".equals(tag)) {
            try {
                // Reloads from LitePal so tracks saved elsewhere are included before the index
                // from msg is applied.
                listLocal = LitePal.findAll(LocalMusicInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listLocal.size() > 0) {
                musicPosition = Integer.valueOf(msg);
                textMusicName.setText(listLocal.get(musicPosition).name);
                imgStop.setSelected(true);
                if (musicControlCallBack != null) {
                    musicControlCallBack.onPlayMusic(listLocal.get(musicPosition).songUrl);
                }
            } else {
                ToastUtil.showToast(getContext(), "请去音乐库添加至我的音乐！");
            }
        }
    }


    /**
     * Implemented by the host that owns playback. onPlayMusic carries the songUrl of a newly
     * chosen or restarted track, onResumeMusic comes only from the stop button when not playing,
     * and endStopMusicProgress carries the seek bar value when a drag ends.
     */
    public interface PPMusicControlInterFace {
        void onResumeMusic(String musicPath);

        void onPauseMusic();

        void onPlayMusic(String musicPath);

        void onChangeVolume(int volume);

        void endStopMusicProgress(int progress);
    }
}
