package app.connectivity2;

import androidx.lifecycle.K_2;

import app.misc2.N2_2;

public final class FileListLoader extends fe.j_2 implements me.e_2 {
    public final RememberFragment2 owner;

    public FileListLoader(RememberFragment2 owner, de.d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final de.d_2 create(Object value, de.d_2 completion) {
        return new FileListLoader(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FileListLoader fileListLoader = (FileListLoader) create((ye.x_2) scope, (de.d_2) completion);
        Zd.r_2 unit = Zd.r_2.a;
        // invokeSuspend runs directly and its return value is dropped. invoke always returns unit.
        fileListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(result);
        RememberFragment2 rememberFragment2 = this.owner;
        K_2 fileNames = rememberFragment2.fileNames;
        // This reads the Context's private file names on each run. The whole converted list then
        // replaces the value in fileNames.
        String[] fileList = rememberFragment2.fileStorage.context.fileList();
        ne.k_2.e(fileList, "fileList(...)");
        fileNames.j(ae.l_2.v(fileList));
        return Zd.r_2.a;
    }
}
