/*
 * Opens Home through the splash as a confirmed member, taps the drawer's feedback action and
 * builds the feedback screen from the recorded intent. Sending an empty form must start nothing.
 * Sending a filled form must start a chooser that wraps an ACTION_SEND email with the expected
 * address, subject and text, and must leave the form empty. The controller is kept in a field so
 * close() can destroy the screen after the test.
 */
package com.garvebex.member.android.ui.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garvebex.member.android.R;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** Feedback, opened from Home's drawer: the message goes out as an email to the static info's feedback address. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Set by the test once the feedback screen is built, and destroyed in close().
     */
    private ActivityController<FeedbackActivity> controller;

    @Before
    public void servers() {
        StandIns.server();
    }

    /** Its static info observer would outlive the test (and fail on a later test's sign-out, which empties the database). */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void messageGoesOutAsAnEmail() {
        StandIns.account("CONFIRMED", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity home = StandIns.started(HomeActivity.class);
        home.findViewById(R.id.actionFeedback).performClick();
        ShadowApplication app = shadowOf(home.getApplication());
        Intent open = app.getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());
        controller = Robolectric.buildActivity(FeedbackActivity.class, open).setup();
        Activity feedback = controller.get();
        EditText form = feedback.findViewById(R.id.feedbackForm);

        // The head of the start queue is remembered so that a send which starts nothing leaves
        // that same object there; assertSame compares identity, not equality.
        Intent before = app.peekNextStartedActivity();
        feedback.findViewById(R.id.feedbackSendBtn).performClick();
        StandIns.waitFor(() -> true);
        assertSame(before, app.peekNextStartedActivity());

        // With text in the form, the send goes through and a new start appears at the head of the
        // queue.
        form.setText("The map is slow to load");
        feedback.findViewById(R.id.feedbackSendBtn).performClick();
        StandIns.waitFor(() -> app.peekNextStartedActivity() != before);
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send feedback with", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        // The email is the chooser's EXTRA_INTENT; the message/rfc822 type limits the choice to
        // mail apps.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"feedback@member-app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The map is slow to load", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The form is cleared once the email has been handed to the chooser.
        assertEquals("", form.getText().toString());
    }
}
