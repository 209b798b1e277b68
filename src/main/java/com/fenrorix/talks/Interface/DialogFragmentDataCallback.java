/*
 * Callback through which a dialog hands comment text back, tagged with its position.
 */
package com.fenrorix.talks.Interface;

/**
 * 用于从DialogFragment向Activity传递数据的接口
 */
public interface DialogFragmentDataCallback {
    void onCommentTextSend(int position, String commentText);
}
