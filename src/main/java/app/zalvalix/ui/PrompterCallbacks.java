package app.zalvalix.ui;

/**
 * What the prompter screen calls back into its activity. invoke() is the start button's action:
 * ZalvalixActivity hands a ZalvalixViewModelLambda that launches ZalvalixStartCoroutine, which
 * stops a running prompter and starts a stopped one.
 */
public interface PrompterCallbacks extends me.a_2<Object> {
}
