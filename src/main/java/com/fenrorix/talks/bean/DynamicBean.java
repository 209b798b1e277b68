/*
 * Models a post as public fields read directly by callers; comments reuse CommentItem recursively,
 * so a comment's replies are CommentItem objects too.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 动态: one post with its author, text, pictures, voice, topic labels and counts; the detail also
 * holds its comments.
 */
public class DynamicBean {

    public int id;
    /**
     * user_id is a long here, unlike the int ids of the post and its comments.
     */
    public long user_id;
    public String nickname;
    public String headimgurl;
    public String content;
    /** Picture urls. */
    public List<String> images;
    /** Voice url, empty when none; voice_time is its length in seconds. */
    public String voice;
    public int voice_time;
    /** Names of its topics, e.g. "#唱歌 #游戏". */
    public String labels;
    public int like_num;
    public int comment_num;
    /** 1 when the signed-in user likes it. */
    public int is_like;
    public String addtime;
    public List<CommentItem> comments;

    /**
     * 评论: a comment on a dynamic, or a notice of a like (empty content); a top-level comment
     * holds its replies.
     */
    public static class CommentItem {
        public int id;
        public int dynamic_id;
        public long user_id;
        public String nickname;
        public String headimgurl;
        public String content;
        public String addtime;
        /**
         * Replies nest through the same type, so code walking them must stop at a null or empty
         * list; nothing here limits the depth.
         */
        public List<CommentItem> replies;
    }
}
