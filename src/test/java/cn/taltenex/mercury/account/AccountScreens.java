package cn.taltenex.mercury.account;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.account.AccountRepository;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;

/** The account screens as the Me tab opens them (AccountActivity with its "dest" extra), for a user logged in by SMS code. */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** Starts the account backend stand-in and logs the number in by SMS code (what B1 does on the login screen). */
    public static AccountRepository logIn(Application app, String national) throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        AccountRepository repo = (AccountRepository) ((AppComponentImpl) ((MyApplication) app).generatedComponent()).accountRepositoryProvider.get();
        call((s, c) -> repo.getAccountApi().sendVerifyCode(new SendVerifyCodeRequest(national, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(new BindInfo("+86-" + national, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(national), (Continuation) c));
        return repo;
    }

    /** Opens AccountActivity for dest, as the Me tab's row does; gives its window once text shows. */
    public static View open(Application app, String dest, String text) {
        View root = Robolectric.buildActivity(AccountActivity.class, new Intent(app, AccountActivity.class).putExtra("dest", dest))
                .setup().get().getWindow().getDecorView();
        ScreenViews.waitFor(() -> ScreenViews.text(root, text) != null, "\"" + text + "\" shows");
        return root;
    }

    /** Whether a shown text ends with end (a bound phone shows with its middle digits hidden). */
    public static boolean shows(View root, String end) {
        for (View v : ScreenViews.all(root)) {
            if (v instanceof TextView && !(v instanceof EditText) && v.isShown() && ((TextView) v).getText().toString().endsWith(end)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
