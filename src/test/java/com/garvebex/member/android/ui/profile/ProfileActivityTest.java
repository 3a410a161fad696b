/*
 * Robolectric tests of the profile screen, opened from Home's drawer after a signed-in start.
 * Native graphics mode gives real bitmap encoding and decoding, which png() needs to make its
 * image and the first test needs to decode the uploaded avatar. choose() taps the avatar, picks a
 * dialog option by its label, and returns the activity the app asked to start. The test then feeds
 * a result back with receiveResult, and savedAvatar waits until the view model's member carries an
 * avatar address.
 */
package com.garvebex.member.android.ui.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garvebex.member.android.R;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Profile, opened from Home's drawer header: the member from GET member/me, and a new avatar saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileActivityTest {
    private ProfileActivity profile;

    @Before
    public void openProfile() {
        StandIns.server();
        StandIns.account("CONFIRMED", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity home = StandIns.started(HomeActivity.class);
        // The edit-profile control in Home's drawer header opens Profile.
        home.findViewById(R.id.actionEditProfile).performClick();
        profile = (ProfileActivity) StandIns.started(ProfileActivity.class);
    }

    @Test
    public void showsTheMemberAndSavesAPickedAvatar() throws Exception {
        StandIns.waitFor(() -> profile.getViewModel().getMember().getValue() != null);
        // Pushes pending data-binding values into the views before the test reads their text.
        profile.getBinding().executePendingBindings();
        View content = profile.getBinding().profileContent.getRoot();
        // The email is read from the third child of the profile content, so this depends on the
        // layout's child order.
        assertEquals(StandIns.EMAIL, ((TextView) ((ViewGroup) content).getChildAt(2)).getText().toString());

        // Granted first; without storage access, tapping the avatar shows no dialog, as
        // imagePickingBranches shows.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.IntentForResult pick = choose(R.string.choose_from_gallery);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // The content resolver hands out a new 40×30 PNG each time this Uri is opened.
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png()));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));

        String avatar = savedAvatar();
        assertTrue(avatar, avatar.startsWith(StandIns.server().baseUrl() + "/file/"));
        try (InputStream in = new URL(avatar).openStream()) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            // Holds only if the uploaded image was scaled so its longer side is 1024 px; the 40×30
            // source becomes about 1024×768.
            assertEquals(1024, Math.max(saved.getWidth(), saved.getHeight()));
        }

        // The name opens the member portal; back closes the screen.
        content.findViewById(R.id.actionEditProfile).performClick();
        Intent next = shadowOf(profile.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The address must match exactly the portal address the app opens.
        assertEquals("https://portal.example", next.getDataString());
        profile.getBinding().backButton.performClick();
        assertTrue(profile.isFinishing());
    }

    /** Without storage access no choice is offered; a cancelled pick reads nothing; a photo taken is saved. */
    @Test
    public void imagePickingBranches() throws Exception {
        // Stored so the check after the tap can show that no new dialog appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        profile.getBinding().profileContent.avatarImage.performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(profile).getLastRequestedPermission().requestedPermissions);

        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.IntentForResult pick = choose(R.string.choose_from_gallery);
        Uri image = Uri.parse("content://media/external/images/media/8");
        // A one-element array lets the lambda record whether the stream was opened.
        boolean[] read = {false};
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(image, () -> {
            read[0] = true;
            return new ByteArrayInputStream(png());
        });
        // A cancelled result must not open the content at all, so read stays false.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_CANCELED, new Intent().setData(image));
        assertFalse(read[0]);

        ShadowActivity.IntentForResult camera = choose(R.string.take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app names the file the camera should write; the test writes a PNG to the file with
        // the same name in the app's external Pictures folder.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(profile.getExternalFilesDir("Pictures"), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png());
        }
        // The result carries no data, so the app must read the photo from the file it named.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(savedAvatar().startsWith(StandIns.server().baseUrl() + "/file/"));
    }

    /** Taps the avatar, then the option with this label in the dialog it shows; answers what the app asked for. */
    private ShadowActivity.IntentForResult choose(int option) {
        profile.getBinding().profileContent.avatarImage.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] options = profile.getResources().getStringArray(R.array.upload_image_options);
        // The index is found by label, so reordering the options array does not break the test;
        // the view is null and the id is 0.
        dialog.getListView().performItemClick(null, java.util.Arrays.asList(options).indexOf(profile.getString(option)), 0);
        return shadowOf(profile).getNextStartedActivityForResult();
    }

    private String savedAvatar() {
        StandIns.waitFor(() -> profile.getViewModel().getMember().getValue() != null
                && profile.getViewModel().getMember().getValue().getAvatar() != null);
        return profile.getViewModel().getMember().getValue().getAvatar();
    }

    private static byte[] png() {
        // PNG is lossless, so the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
