package cn.taltenex.mercury.notes.data.remote;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class RemoteTodoList {
   public ArrayList<RemoteTodo> list;

   public RemoteTodoList() {
      this.list = new ArrayList<>();
   }

   /**
    * Copies the entries, so later changes to the caller's list don't show here. A null list
    * throws.
    */
   public RemoteTodoList(ArrayList<RemoteTodo> list) {
      (this.list = new ArrayList<>()).addAll(list);
   }
}
