/*
 * Closed set of two singleton cases, BLE and Main, under an abstract base with a private
 * constructor that subclasses reach through the marker constructor. Each case compares equal to
 * any instance of its own class, returns a fixed per-case hashCode and prints its own name.
 */
package cn.taltenex.mercury.common.pipeline;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Intent {
   public static final int $stable = 0;

   private Intent() {
   }

   public Intent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class BLE extends Intent {
      public static final int $stable = 0;
      @NotNull
      public static final Intent.BLE INSTANCE = new Intent.BLE();

      private BLE() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // With a private constructor only INSTANCE exists, so equality by type is the same as
         // identity here.
         if(this == other) {
            return true;
         } else if(!(other instanceof Intent.BLE)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // A constant hash stays consistent with equals, since all BLE values are equal.
         return -1675508726;
      }

      @Override
      @NotNull
      public String toString() {
         return "BLE";
      }
   }

   public static final class Main extends Intent {
      public static final int $stable = 0;
      @NotNull
      public static final Intent.Main INSTANCE = new Intent.Main();

      private Main() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Intent.Main)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return -400813846;
      }

      @Override
      @NotNull
      public String toString() {
         return "Main";
      }
   }
}
