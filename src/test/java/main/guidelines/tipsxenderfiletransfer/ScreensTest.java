/*
 * Drives each screen through Robolectric and checks which activity a click starts next, along with
 * MainActivity.levelStyle and the validation messages. start builds an activity through its full
 * setup, click performs a view's click, and next takes the next started intent from the shadow, so
 * each call sees only intents started since the previous one.
 */
package main.guidelines.tipsxenderfiletransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends AppTest {

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Class<?> next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Null means no activity was started; the level tests use it to check that failed
        // validation keeps the user on the screen.
        return started == null ? null : shadowOf(started).getIntentClass();
    }

    static void click(Activity on, int id) {
        on.findViewById(id).performClick();
    }

    @Test
    public void launcherStartsMainMenuWhoseButtonsOpenTheirScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("main.guidelines.tipsxenderfiletransfer");
        // Built from the launch intent, as the launcher would start it.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        click(menu, R.id.ivstart_chalng);
        assertEquals(AgreeforPlay.class, next(menu));
        click(menu, R.id.instruction);
        // The instruction button reuses Level_9, marked by levelStyle 100;
        // levelNineShowsInstructionsOrLastLevel checks the background each value selects.
        assertEquals(Level_9.class, next(menu));
        assertEquals(100, MainActivity.levelStyle);
        click(menu, R.id.quit);
        // Quit leads to MoreApps and finishes the menu; a back press on a fresh menu also leads to
        // MoreApps.
        assertEquals(MoreApps.class, next(menu));
        assertTrue(menu.isFinishing());

        MainActivity other = start(MainActivity.class);
        other.onBackPressed();
        assertEquals(MoreApps.class, next(other));
    }

    @Test
    public void agreeingOpensLevelMenu() {
        AgreeforPlay agree = start(AgreeforPlay.class);
        click(agree, R.id.ivnext);
        assertEquals(Level_Menu.class, next(agree));
    }

    @Test
    public void levelMenuOpensEachLevel() {
        Level_Menu menu = start(Level_Menu.class);
        int[] buttons = {R.id.ivlevel1, R.id.ivlevel2, R.id.ivlevel3, R.id.ivlevel4, R.id.ivlevel5,
                R.id.ivlevel6, R.id.ivlevel7, R.id.ivlevel8, R.id.ivlevel9};
        Class<?>[] levels = {Level_1.class, Level_2.class, Level_3.class, Level_4.class, Level_5.class,
                Level_6.class, Level_7.class, Level_8.class, Level_9.class};
        // next is read after every click, so each button's intent is matched with its own level.
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            assertEquals(levels[i], next(menu));
        }
        // Opening levels from the menu leaves levelStyle at 200, the value that gives Level_9 its
        // level background.
        assertEquals(200, MainActivity.levelStyle);
    }

    @Test
    public void levelOneNamesEachEmptyFieldThenGoesOn() {
        Level_1 level = start(Level_1.class);
        TextView error = level.findViewById(R.id.validation_text);
        int[] fields = {R.id.et_firstname, R.id.et_lastname, R.id.et_age};
        String[] messages = {"Please Enter First Name", "Please Enter Last Name", "Please Enter Age"};
        // Fields are filled one at a time in order: each click names the first empty field, so
        // with only the first name set the message asks for the last name, and no screen is
        // started.
        for (int i = 0; i < fields.length; i++) {
            click(level, R.id.ivnext);
            assertEquals(messages[i], error.getText().toString());
            assertEquals(null, next(level));
            ((EditText) level.findViewById(fields[i])).setText("x");
        }
        click(level, R.id.ivnext);
        assertEquals(Level_2.class, next(level));
        // Passing validation clears the message.
        assertEquals("", error.getText().toString());
    }

    @Test
    public void levelTwoWantsText() {
        Level_2 level = start(Level_2.class);
        click(level, R.id.ivnext2);
        assertEquals("Please Enter Text", ((TextView) level.findViewById(R.id.valida_text)).getText().toString());
        assertEquals(null, next(level));
        ((EditText) level.findViewById(R.id.et_text)).setText("x");
        click(level, R.id.ivnext2);
        assertEquals(Level_3.class, next(level));
    }

    @Test
    public void levelsThreeToEightLeadOn() {
        Activity[] levels = {start(Level_3.class), start(Level_4.class), start(Level_5.class),
                start(Level_6.class), start(Level_7.class), start(Level_8.class)};
        int[] buttons = {R.id.ivnext3, R.id.ivnext4, R.id.ivnext5, R.id.ivnext6, R.id.ivnext7, R.id.ivnext8};
        Class<?>[] following = {Level_4.class, Level_5.class, Level_6.class, Level_7.class, Level_8.class, Level_9.class};
        // Each of these levels moves on without validation and finishes itself.
        for (int i = 0; i < levels.length; i++) {
            click(levels[i], buttons[i]);
            assertEquals(following[i], next(levels[i]));
            assertTrue(levels[i].isFinishing());
        }
        // After these screens levelStyle reads 200, though AppTest reset it to 0.
        assertEquals(200, MainActivity.levelStyle);
    }

    @Test
    public void levelNineShowsInstructionsOrLastLevel() {
        // levelStyle is read when Level_9 is created, so it is set before each start.
        MainActivity.levelStyle = 100;
        assertEquals(R.drawable.instrucation, background(start(Level_9.class)));
        MainActivity.levelStyle = 200;
        assertEquals(R.drawable.img9, background(start(Level_9.class)));
    }

    static int background(Level_9 level) {
        // Reads which drawable resource the background was created from.
        return shadowOf(level.findViewById(R.id.lyout9).getBackground()).getCreatedFromResId();
    }
}
