/*
 * Carries an edit activity and a FileHistory entry into a coroutine body that builds a File named
 * by the entry's file name inside the activity's getFilesDir directory and passes it to
 * PrompterHandler.INSTANCE.findFileToGlass.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.connectivity.PrompterHandler;
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import java.io.File;

import app.misc2.N2_2;
import kotlin.Unit;

public final class FileHistoryCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixEditActivity $activity;
    public final FileHistory $it;


    public FileHistoryCoroutine(ZalvalixEditActivity zalvalixEditActivity, FileHistory fileHistory, kotlin.coroutines.Continuation y) {
        super(2, y);
        this.$activity = zalvalixEditActivity;
        this.$it = fileHistory;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation y) {
        // Returns a new instance holding the same activity and entry with the given continuation;
        // the first argument is ignored.
        return new FileHistoryCoroutine(this.$activity, this.$it, y);
    }

    @Override
    public final Object invoke(Object d2, Object y) {
        // invoke always goes through create, so invokeSuspend runs on the fresh instance, never on
        // this one.
        return ((FileHistoryCoroutine) create(d2, (kotlin.coroutines.Continuation) y)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        PrompterHandler.INSTANCE.findFileToGlass(new File(this.$activity.getFilesDir(), this.$it.getFileName()));
        return Unit.INSTANCE;
    }
}
