/*
 * Forwards the up-mic and down-mic choices made in SelectPeopleUpVideoDialog to the
 * AdminHomeActivity held by the subscriber that created this listener: up-mic passes position and
 * user id, down-mic passes only the user id.
 */
package com.fenrorix.talks.activity.room;

import com.fenrorix.talks.popup.SelectPeopleUpVideoDialog;

class SelectPeopleListener implements SelectPeopleUpVideoDialog.OnOperationMicListener {
    final SelectPeopleSubscriber subscriber;

    SelectPeopleListener(SelectPeopleSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void toUpMic(int position, String user_id) {
        subscriber.activity.upEditVedio(position, user_id);
    }

    @Override
    public void toDownMic(String user_id) {
        subscriber.activity.editXiamai(user_id);
    }
}
