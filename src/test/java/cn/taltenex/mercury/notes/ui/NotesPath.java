package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.ai.AiHubTest;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The way a user reaches a note's screens: the app's main screen, the AI tab's hub (X3 glasses current, through the
 * glasses stand-in), its recordings entry (NotesMainActivity), a tap on the note's row (NoteDetailActivity); from
 * there follow() opens what a tap started. The notes are put in place through LocalNoteManager (the app's own note
 * store, which the notes screen lists) before the path opens: an import over the glasses stand-in's Wi-Fi Direct
 * (NoteImportTest) takes long and would only repeat K1. close() ends every screen it opened.
 */
public final class NotesPath implements AutoCloseable {
    public final GlassesLink link = new GlassesLink();
    public final MainActivity main;
    private final ActivityController<MainActivity> mainController;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public NotesPath() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
    }

    /** Opens the notes screen from the hub's recordings entry and taps the row of the note with that name. */
    public NoteDetailActivity openNote(String name) throws Exception {
        GlassesLink.tap(AiHubTest.openHub(main, link).requireView().findViewById(R.id.cl_record));
        NotesMainActivity notes = follow(NotesMainActivity.class);
        View[] title = new View[1];
        GlassesLink.waitFor(() -> (title[0] = find(notes.getWindow().getDecorView(), name)) != null);
        assertNotNull("the notes screen lists no " + name, title[0]);
        View row = title[0];
        while (row.getId() != R.id.note_item_adapter_panel) { // the row's panel, which takes the tap
            row = (View) row.getParent();
        }
        GlassesLink.tap(row);
        return follow(NoteDetailActivity.class);
    }

    /** Opens the screen the last tap started (it must be of that class), as the system would. */
    public <T extends Activity> T follow(Class<T> type) {
        Intent next = started(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
        assertNotNull(type.getSimpleName() + " was not started", next);
        ActivityController<T> screen = Robolectric.buildActivity(type, next).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * The first of the started screens that is the one wanted, past those the main screen asks for by itself meanwhile
     * (the sign-in screen, the Bluetooth prompt); null when none is.
     */
    public Intent started(java.util.function.Predicate<Intent> wanted) {
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (wanted.test(next)) {
                return next;
            }
        }
        return null;
    }

    /** Taps the detail's "more" button, then that entry of the menu it shows (share, rename, delete). */
    public static void tapMenu(NoteDetailActivity detail, int entryId) {
        GlassesLink.tap(detail.findViewById(R.id.more_view));
        GlassesLink.tap(shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(entryId));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The shown text view with that text under the view, or null. */
    public static TextView find(View v, String text) {
        TextView found = v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()) ? (TextView) v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    @Override
    public void close() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            GlassesLink.finish(opened.get(i));
        }
        DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
        devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
        GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
        link.close();
        mainController.destroy();
    }
}
