/*
 * A zero-argument Kotlin lambda singleton that DatabaseComponent passes to M2_2.b. Its invoke
 * takes the Application from c_2.j, passes it with the DatabaseEntryPoint class to X3_2.a, and
 * casts the result to that interface.
 */
package cn.taltenex.mercury.gallery.database.room.di;

import G7.c_2;

import android.app.Application;

import me.a_2;

import kotlin.jvm.internal.Lambda;

import app.misc.X3_2;

import org.jetbrains.annotations.NotNull;

final class DatabaseEntryPointInitializer extends Lambda implements a_2 {
  public static final DatabaseEntryPointInitializer INSTANCE = new DatabaseEntryPointInitializer();

  DatabaseEntryPointInitializer() {
    // Arity 0 matches invoke, which takes no arguments.
    super(0);
  }

  @Override
  @NotNull
  public final DatabaseComponent.DatabaseEntryPoint invoke() {
    Application app = c_2.j();
    return (DatabaseComponent.DatabaseEntryPoint) X3_2.a(DatabaseComponent.DatabaseEntryPoint.class, app);
  }
}
