/*
 * Handler for the "g_todo_set" method. call rejects a null value and forwards it to
 * RemoteNotesManager.doTodoSetFinished, ignoring args and ctx and writing nothing back into
 * retVal.
 */
package cn.taltenex.mercury.notes.data.remote.impl;

import ipc.TextLines;

import android.content.ContentProvider;
import android.os.Bundle;

import cn.taltenex.mercury.notes.data.remote.RemoteNotesManager;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlassesTodoSetFinished implements TextLines {
   @NotNull
   private final String TAG = "GlassesTodoSetFinished";

   @Override
   @NotNull
   public String getName() {
      // This is the registry key, so it must stay distinct from "g_todo_unset" and from every
      // other handler's name.
      return "g_todo_set";
   }

   @NotNull
   public final String getTAG() {
      return this.TAG;
   }

   @Override
   public void call(@Nullable String value, @Nullable Bundle args, @NotNull Bundle retVal, @Nullable ContentProvider ctx) {
      // A null value throws NullPointerException before the manager is reached.
      Objects.requireNonNull(value);
      RemoteNotesManager.INSTANCE.doTodoSetFinished(value);
   }
}
