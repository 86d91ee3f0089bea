package cn.taltenex.mercury.notes.data.remote;

import ipc.TextLine;
import ipc.TextLines;

import cn.taltenex.mercury.notes.data.remote.impl.GlassesTodoDetete;
import cn.taltenex.mercury.notes.data.remote.impl.GlassesTodoList;
import cn.taltenex.mercury.notes.data.remote.impl.GlassesTodoNew;
import cn.taltenex.mercury.notes.data.remote.impl.GlassesTodoSetFinished;
import cn.taltenex.mercury.notes.data.remote.impl.GlassesTodoUnsetFinished;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class NotesMethodHelper {
   @NotNull
   public static final NotesMethodHelper INSTANCE = new NotesMethodHelper();

   private NotesMethodHelper() {
   }

   // Registers each todo handler under its method name
   public final void registerMethod() {
      // The registry is a static map, so every reader of TextLine.registry sees these entries.
      HashMap registry = TextLine.registry;
      GlassesTodoList todoList = new GlassesTodoList();
      GlassesTodoNew todoNew = new GlassesTodoNew();
      GlassesTodoSetFinished todoSetFinished = new GlassesTodoSetFinished();
      GlassesTodoUnsetFinished todoUnsetFinished = new GlassesTodoUnsetFinished();
      GlassesTodoDetete todoDelete = new GlassesTodoDetete();
      TextLines[] methods = new TextLines[]{todoList, todoNew, todoSetFinished, todoUnsetFinished, todoDelete};

      for (TextLines method : methods) {
         // put replaces any earlier entry under the same name, so calling registerMethod twice
         // leaves one newly created handler per name rather than duplicates.
         registry.put(method.getName(), method);
      }

   }
}
