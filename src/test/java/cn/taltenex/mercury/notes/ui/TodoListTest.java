package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * K11: the AI hub's to-do entry opens the notes screen on its to-dos, which asks the glasses for theirs (p_todo_get)
 * and lists what they hold (g_todo_list); ticking one marks it done on the glasses (p_todo_set).
 */
public class TodoListTest {
    @Test
    public void glassesTodosAreListedAndTicked() throws Exception {
        Result result = AppStartTest.runWithTheApp(Todos.class);
        assertTrue("the to-do run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.TodoListTest"})
    public static class Todos {
        @Test
        public void listAndTick() throws Exception {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ActivityController<NotesMainActivity> notes = null;
            GlassesLink link = new GlassesLink();
            try {
                link.glasses.notes.addTodo(11, "buy milk", false);
                link.glasses.notes.addTodo(22, "call Ann", false);
                ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
                GlassesLink.tap(AiHubTest.openHub(activity, link).requireView().findViewById(R.id.cl_todo));
                notes = Robolectric.buildActivity(NotesMainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
                View screen = notes.get().getWindow().getDecorView();

                GlassesLink.waitFor(() -> find(screen, "buy milk") != null && find(screen, "call Ann") != null);
                cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(screen);
                View row = (View) find(screen, "buy milk").getParent();
                while (row.findViewById(R.id.image_view) == null) {
                    row = (View) row.getParent();
                }
                GlassesLink.tap(row.findViewById(R.id.image_view)); // the row's tick
                GlassesLink.waitFor(() -> link.sent("p_todo_set", "11"));
                assertTrue(link.sent("p_todo_set", "11"));
                synchronized (link.glasses) {
                    assertTrue(link.glasses.notes.todos.get(11L).get("finished").getAsBoolean());
                }
                // On the Done tab, the done row swiped open (its Delete uncovered) and closed again keeps the panel its
                // swipe gave it: its words read on it, open and closed.
                cn.taltenex.mercury.ScreenViews.tap(screen, "Done");
                cn.taltenex.mercury.ScreenViews.waitFor(() -> find(screen, "buy milk") != null, "the done to-do shows");
                View panel = (View) find(screen, "buy milk").getParent();
                cn.taltenex.mercury.ScreenViews.assertASwipedRowReads(screen, panel, (View) panel.getParent());
            } finally {
                if (notes != null) {
                    GlassesLink.finish(notes);
                }
                ConnectivityComponent.INSTANCE.getDeviceManager().deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
                link.close();
                controller.destroy();
            }
        }

        private static View find(View v, String text) {
            View found = v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()) ? v : null;
            for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                found = find(((ViewGroup) v).getChildAt(i), text);
            }
            return found;
        }
    }
}
