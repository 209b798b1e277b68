package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

/**
 * Replacement for RongCloud's IContainerItemProvider: makes and fills the row view of one item.
 * MessageProvider is what RongIM.registerMessageTemplate takes, for the content class named by its
 * ProviderTag; the kit's conversation screen shows such messages through it, and the conversation
 * list takes their summary from it.
 */
public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View view, int position, T data, UIMessage message);

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider<T> {

        public abstract Spannable getContentSummary(T data);

        public Spannable getContentSummary(Context context, T data) {
            return getContentSummary(data);
        }

        public abstract void onItemClick(View view, int position, T content, UIMessage message);
    }
}
