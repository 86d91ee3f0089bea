/*
 * Closed set of four singleton module cases, App, Common, Gallery and Map, built like the pipeline
 * Intent cases. Each has an abstract base, a private no-argument constructor reached through a
 * marker constructor, and one INSTANCE. Equality is by class, hashCode is a fixed number per case
 * and toString gives the case name, so the values behave consistently as map or set keys.
 */
package cn.taltenex.mercury.common.pipeline;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Module {
   public static final int $stable = 0;

   private Module() {
   }

   /**
    * Subclasses pass null; the marker argument only separates this constructor from the private
    * one.
    */
   public Module(DefaultConstructorMarker marker) {
      this();
   }

   public static final class App extends Module {
      public static final int $stable = 0;
      @NotNull
      public static final Module.App INSTANCE = new Module.App();

      private App() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // The identity check comes first. Any other Module.App is also equal, though the private
         // constructor leaves INSTANCE as the only one.
         if(this == other) {
            return true;
         } else if(!(other instanceof Module.App)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Fixed value, so equal App instances always hash alike.
         return -845165408;
      }

      @Override
      @NotNull
      public String toString() {
         return "App";
      }
   }

   public static final class Common extends Module {
      public static final int $stable = 0;
      @NotNull
      public static final Module.Common INSTANCE = new Module.Common();

      private Common() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Module.Common)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Each case's constant differs from the other three, keeping the cases apart in hash
         // buckets when they share a map.
         return -1168026868;
      }

      @Override
      @NotNull
      public String toString() {
         return "Common";
      }
   }

   public static final class Gallery extends Module {
      public static final int $stable = 0;
      @NotNull
      public static final Module.Gallery INSTANCE = new Module.Gallery();

      private Gallery() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Module.Gallery)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return 1299149393;
      }

      @Override
      @NotNull
      public String toString() {
         // toString returns the bare case name, so logs print Gallery rather than a class name
         // with a hash.
         return "Gallery";
      }
   }

   public static final class Map extends Module {
      public static final int $stable = 0;
      @NotNull
      public static final Module.Map INSTANCE = new Module.Map();

      private Map() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Module.Map)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return -845154341;
      }

      @Override
      @NotNull
      public String toString() {
         // Inside Module, the name Map refers to this nested case rather than java.util.Map, so
         // qualify either one where both are needed.
         return "Map";
      }
   }
}
