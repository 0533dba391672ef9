/*
 * Drives the app's three screens under Robolectric. It checks that each command button sends its
 * text by SMS to the saved car number, starts its sound and shows a toast. Tables of Command
 * records describe the buttons. saveNumber stores a number through the car screen before a sending
 * screen is opened, and press clicks or long-clicks a button after clearing the last captured SMS.
 * Further tests cover a missing number, a denied SMS permission, moves between screens and the
 * confirm dialog shown on back.
 */
package com.example.keylessava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeylessavaTest {

    /**
     * Toast text expected after each successful send. NO_NUMBER is the toast expected when no
     * usable number is saved.
     */
    private static final String SENT = "ارسال پیام موفقیت امیز بود";
    private static final String NO_NUMBER = "لطفا شماره خودرو را وارد کنید";
    private static final String CAR = "09121234567";

    /**
     * One button: the screen it lives on, its view id, whether it is fired by long-click rather
     * than click, the SMS body it must send and the raw sound resource that must start.
     */
    record Command(Class<? extends Activity> screen, int button, boolean hold, String text, int sound) {}

    /**
     * Entries in one table share a screen, because assertSendsToCar opens only the first entry's
     * screen and presses every button on that one instance.
     */
    private static final List<Command> REMOTE = List.of(
            new Command(MainActivity.class, R.id.btn_main_start, true, "start", R.raw.click22),
            new Command(MainActivity.class, R.id.btn_main_off, false, "stop", R.raw.click22),
            new Command(MainActivity.class, R.id.btn_main_lock, false, "lock", R.raw.luck200),
            new Command(MainActivity.class, R.id.btn_main_unlock, false, "unlock", R.raw.unluck200),
            new Command(MainActivity.class, R.id.btn_main_trunk, true, "trunk", R.raw.click22),
            new Command(MainActivity.class, R.id.btn_main_silent, false, "silent", R.raw.click22),
            new Command(MainActivity.class, R.id.btn_main_gps, false, "gps", R.raw.click22),
            new Command(MainActivity.class, R.id.btn_main_sta, false, "*", R.raw.click22));

    private static final List<Command> SETTINGS = List.of(
            new Command(MainActivity3.class, R.id.remoff, false, "remotoff", R.raw.click22),
            new Command(MainActivity3.class, R.id.remon, false, "remoton", R.raw.click22),
            new Command(MainActivity3.class, R.id.exit, false, "EXIT", R.raw.click22));

    /**
     * Captures messages handed to the default SmsManager, so tests read the body and destination
     * instead of sending anything.
     */
    private final ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
    /**
     * Filled by the create listener in setUp with each MediaPlayer shadow the app creates, so a
     * test can look for the player of a given sound resource.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Gives every data source empty media info so the shadow players accept any resource and
        // can reach the started state.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Granted before every test. withoutSmsPermissionEveryButtonAsksForIt revokes it for its
        // own run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, so the layout and click listeners exist when the
        // activity is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Saves the car's number as a user does, and returns the intent the number screen starts. */
    private static Intent saveNumber(String number) {
        MainActivity2 carScreen = open(MainActivity2.class, null);
        ((EditText) carScreen.findViewById(R.id.edt_main2_shomare)).setText(number);
        carScreen.findViewById(R.id.btn_main2_taed).performClick();
        // Confirming must close the car screen. The intent it started next is returned for callers
        // that check where it leads.
        assertTrue(carScreen.isFinishing());
        return shadowOf(carScreen).getNextStartedActivity();
    }

    private void press(Activity screen, Command command) {
        // Cleared first so a press that sends nothing reads as null rather than as an earlier
        // press's message.
        sms.clearLastSentTextMessageParams();
        View button = screen.findViewById(command.button());
        // Entries marked hold are fired by long-click, the rest by a normal click.
        if (command.hold()) {
            button.performLongClick();
        } else {
            button.performClick();
        }
    }

    private void assertSendsToCar(List<Command> commands) {
        saveNumber(CAR);
        Activity screen = open(commands.get(0).screen(), null);
        for (Command command : commands) {
            press(screen, command);
            // Holds only this press's message, because press cleared the previous one.
            ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
            assertEquals(command.text(), sent.getText());
            assertEquals(CAR, sent.getDestinationAddress());
            assertEquals(SENT, ShadowToast.getTextOfLatestToast());
            // Searches every player created so far, not just the latest: one built from this
            // command's sound must be in the STARTED state.
            assertTrue(command.text() + " plays its sound", players.stream().anyMatch(player ->
                    player.getSourceResId() == command.sound() && player.getState() == ShadowMediaPlayer.State.STARTED));
        }
    }

    @Test
    public void remoteButtonsSendTheirCommands() {
        assertSendsToCar(REMOTE);
    }

    @Test
    public void settingsButtonsSendTheirCommands() {
        assertSendsToCar(SETTINGS);
    }

    @Test
    public void withoutANumberEveryButtonWarnsAndSendsNothing() {
        // null runs first, before anything is saved. "0" and "" are then saved through the car
        // screen in turn, and each must still count as no number.
        for (String saved : new String[] {null, "0", ""}) {
            if (saved != null) {
                saveNumber(saved);
            }
            for (List<Command> commands : List.of(REMOTE, SETTINGS)) {
                Activity screen = open(commands.get(0).screen(), null);
                for (Command command : commands) {
                    // Reset so the toast checked is the one this press produced.
                    ShadowToast.reset();
                    press(screen, command);
                    assertNull(command.text() + " with " + saved, sms.getLastSentTextMessageParams());
                    assertEquals(NO_NUMBER, ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }

    @Test
    public void withoutSmsPermissionEveryButtonAsksForIt() {
        saveNumber(CAR);
        // Revoked only after the number is saved, so the missing permission is the one reason left
        // not to send.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        for (List<Command> commands : List.of(REMOTE, SETTINGS)) {
            for (Command command : commands) {
                // A fresh screen for each button, so getLastRequestedPermission reflects only this
                // press.
                Activity screen = open(command.screen(), null);
                press(screen, command);
                assertNull(sms.getLastSentTextMessageParams());
                String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
                assertEquals(command.text(), Manifest.permission.SEND_SMS, asked[0]);
            }
        }
    }

    @Test
    public void savedNumberGetsTheCommandsAndShowsAgain() {
        // Saving must toast, and the returned intent must target the remote screen, which is then
        // opened with it.
        Intent back = saveNumber(CAR);
        assertEquals("انجام شد", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());

        MainActivity remote = open(MainActivity.class, back);
        remote.findViewById(R.id.btn_main_lock).performClick();
        assertEquals(CAR, sms.getLastSentTextMessageParams().getDestinationAddress());

        // A newly opened car screen must show the stored number in its field.
        MainActivity2 carScreen = open(MainActivity2.class, null);
        EditText field = carScreen.findViewById(R.id.edt_main2_shomare);
        assertEquals(CAR, field.getText().toString());
    }

    @Test
    public void screenButtonsOpenTheOtherScreensAndCloseTheirOwn() {
        // Each row holds the starting screen, the button id, and the screen that button must open.
        Object[][] moves = {
                {MainActivity.class, R.id.btn_main_car, MainActivity2.class},
                {MainActivity.class, R.id.btn_main_setting, MainActivity3.class},
                {MainActivity2.class, R.id.btn_main_meno2, MainActivity.class},
                {MainActivity2.class, R.id.btn_main_setting2, MainActivity3.class},
                {MainActivity3.class, R.id.btn_main_meno3, MainActivity.class},
                {MainActivity3.class, R.id.btn_main_car3, MainActivity2.class}};
        for (Object[] move : moves) {
            Activity screen = open((Class<? extends Activity>) move[0], null);
            screen.findViewById((int) move[1]).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) move[2]).getName(), next.getComponent().getClassName());
            // The starting screen must finish itself after opening the next one.
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backAsksBeforeClosingEachScreen() {
        for (Class<? extends Activity> type : List.of(MainActivity.class, MainActivity2.class, MainActivity3.class)) {
            Activity screen = open(type, null);

            // The first back press must show the warning dialog. Its negative button must close
            // the dialog and leave the screen running.
            screen.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("هشدار", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling the main looper runs the messages the click posted before the dialog and
            // screen state are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(screen.isFinishing());

            // The second back press, answered with the positive button, must finish the screen.
            screen.onBackPressed();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
    }
}
