package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.rong.imlib.model.MessageContent;

/** Replacement for RongCloud's ProviderTag: the message content class that a message provider shows. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    /**
     * This is the only attribute here; RongCloud's ProviderTag also has showPortrait and
     * centerInHorizontal.
     */
    Class<? extends MessageContent> messageContent();
}
