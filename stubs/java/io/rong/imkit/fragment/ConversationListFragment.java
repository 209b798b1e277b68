package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Replacement for RongCloud's ConversationListFragment: lists the stored conversations, most recent
 * first, each with the user's name (from RongIM's user info), its unread count and the summary of its
 * latest message; a tap opens the conversation. With no conversations it shows the empty layout, the
 * app's id "rc_conversation_list_empty_layout" (a LinearLayout holding a placeholder text).
 */
public class ConversationListFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable onChange = () -> mainHandler.post(this::refresh);
    private ArrayAdapter<Conversation> adapter;

    public ConversationListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ListView list = new ListView(context);
        LinearLayout empty = new LinearLayout(context);
        int emptyId = context.getResources().getIdentifier("rc_conversation_list_empty_layout", "id", context.getPackageName());
        if (emptyId != 0) empty.setId(emptyId);
        empty.setGravity(Gravity.CENTER);
        TextView placeholder = new TextView(context);
        placeholder.setText("暂无会话");
        empty.addView(placeholder);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
        adapter = new ArrayAdapter<Conversation>(context, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Conversation conversation = getItem(position);
                int unread = conversation.getUnreadMessageCount();
                ((TextView) row.findViewById(android.R.id.text1)).setText(titleOf(conversation) + (unread > 0 ? " (" + unread + ")" : ""));
                ((TextView) row.findViewById(android.R.id.text2)).setText(conversation.getLatestMessage() == null ? ""
                        : summaryOf(parent.getContext(), conversation.getLatestMessage().getContent()));
                return row;
            }
        };
        list.setAdapter(adapter);
        // Only a tap is handled here. RongCloud's list also offers a long-press menu to pin or
        // delete a conversation.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = adapter.getItem(position);
            RongIM.getInstance().startConversation(parent.getContext(), conversation.getConversationType(),
                    conversation.getTargetId(), titleOf(conversation));
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addOnChangeListener(onChange);
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeOnChangeListener(onChange);
        super.onStop();
    }

    private void refresh() {
        if (adapter == null) return;
        adapter.clear();
        // Every stored conversation is listed. RongCloud's fragment shows only the conversation
        // types named in the URI its host activity supplies.
        adapter.addAll(RongIMClient.getInstance().getConversationList());
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    private static String titleOf(Conversation conversation) {
        UserInfo info = conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                ? RongIM.getInstance().getUserInfo(conversation.getTargetId()) : null;
        return info != null && info.getName() != null ? info.getName() : conversation.getTargetId();
    }

    /** The text that stands for a message: its provider's summary, a text's content, else its type. */
    @SuppressWarnings("unchecked")
    static CharSequence summaryOf(Context context, MessageContent content) {
        IContainerItemProvider.MessageProvider<MessageContent> provider =
                (IContainerItemProvider.MessageProvider<MessageContent>) RongIM.getMessageTemplate(content.getClass());
        if (provider != null) return provider.getContentSummary(context, content);
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        return "[" + content.getClass().getSimpleName() + "]";
    }
}
