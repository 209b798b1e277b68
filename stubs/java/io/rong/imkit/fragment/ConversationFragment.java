package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for RongCloud's ConversationFragment, the chat part of the conversation screen: the
 * conversation is the one named by the host activity's intent (RongIM.EXTRA_CONVERSATION_TYPE and
 * EXTRA_TARGET_ID, as RongIM.startConversation puts them). It lists the stored messages, a message with
 * a registered provider through that provider (newView, bindView, and onItemClick on a tap), others as
 * their text; it sends what is typed as a TextMessage through RongIM.sendMessage, and marks the
 * conversation read while it is shown.
 */
public class ConversationFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable onChange = () -> mainHandler.post(this::refresh);
    private Conversation.ConversationType type;
    private String targetId;
    private MessageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = getActivity().getIntent();
        type = Conversation.ConversationType.valueOf(intent.getStringExtra(RongIM.EXTRA_CONVERSATION_TYPE));
        targetId = intent.getStringExtra(RongIM.EXTRA_TARGET_ID);
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Message message = adapter.getItem(position);
            IContainerItemProvider.MessageProvider<MessageContent> provider = providerOf(message);
            if (provider != null) provider.onItemClick(view, position, message.getContent(), UIMessage.obtain(message));
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The input here is only a text field and a send button. RongCloud's fragment gives a full
        // input extension with emoji, voice and plugin panels.
        LinearLayout inputBar = new LinearLayout(context);
        EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.isEmpty()) return;
            Message message = Message.obtain(targetId, type, TextMessage.obtain(text));
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message attached) {
                }

                @Override
                public void onSuccess(Message sent) {
                    input.setText("");
                }

                @Override
                public void onError(Message failed, RongIMClient.ErrorCode errorCode) {
                }
            });
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addOnChangeListener(onChange);
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeOnChangeListener(onChange);
        super.onPause();
    }

    private void refresh() {
        if (adapter == null) return;
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        adapter.messages = RongIMClient.getInstance().getMessages(type, targetId);
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private static IContainerItemProvider.MessageProvider<MessageContent> providerOf(Message message) {
        return (IContainerItemProvider.MessageProvider<MessageContent>) RongIM.getMessageTemplate(message.getContent().getClass());
    }

    /** Makes each row anew (no recycling), so rows of different providers never mix. */
    private static class MessageAdapter extends BaseAdapter {
        List<Message> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = getItem(position);
            IContainerItemProvider.MessageProvider<MessageContent> provider = providerOf(message);
            if (provider != null) {
                View view = provider.newView(parent.getContext(), parent);
                provider.bindView(view, position, message.getContent(), UIMessage.obtain(message));
                return view;
            }
            TextView view = new TextView(parent.getContext());
            view.setPadding(24, 12, 24, 12);
            view.setGravity(message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            view.setText(ConversationListFragment.summaryOf(parent.getContext(), message.getContent()));
            return view;
        }
    }
}
