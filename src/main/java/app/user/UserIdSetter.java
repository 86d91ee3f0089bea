package app.user;

import android.content.Context;

/**
 * Receives the signed-in account id; NoteModule provides the one the account repository calls on
 * login (the id) and on logout (an empty string).
 */
public interface UserIdSetter {
    void setUserId(Context context, String userId);
}
