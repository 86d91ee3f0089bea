package cn.taltenex.mercury.notes.data.remote;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Keep tells the Android shrinker to preserve this class and its public fields.
 */
@Keep
public class RemoteTodo implements Comparable<RemoteTodo>, Serializable {
   public boolean finished;
   public String text;
   public long timestamp;
   public long updateTimestamp;

   @Override
   public int compareTo(RemoteTodo other) {
      // Returning only the sign of the long difference keeps the result in int range: for example,
      // 5000 - 2000 gives 1.
      long diff = this.updateTimestamp - other.updateTimestamp;
      if (diff < 0L) {
         return -1;
      } else {
         return diff > 0L ? 1 : 0;
      }
   }

   // Finished todos, most recently updated first
   public static ArrayList<RemoteTodo> getFinishList(ArrayList<RemoteTodo> list) {
      // A new list is built and the input is left unchanged, but the items themselves are shared,
      // not copied.
      ArrayList<RemoteTodo> result = new ArrayList<>();
      for (RemoteTodo todo : list) {
         if (todo.finished) {
            result.add(todo);
         }
      }
      // reverseOrder inverts compareTo, so update times 100, 300 and 200 come out as 300, 200,
      // 100. List.sort is stable, so equal times keep their input order.
      result.sort(Collections.reverseOrder());
      return result;
   }

   // Unfinished todos, most recently updated first
   public static ArrayList<RemoteTodo> getUnfinishedList(ArrayList<RemoteTodo> list) {
      ArrayList<RemoteTodo> result = new ArrayList<>();
      for (RemoteTodo todo : list) {
         if (!todo.finished) {
            result.add(todo);
         }
      }
      result.sort(Collections.reverseOrder());
      return result;
   }

   @Override
   public String toString() {
      return "timestamp: " + this.timestamp + "\n" + "updateTimestamp: " + this.updateTimestamp + "\n" + "text： " + this.text + "\n" + "finished: " + this.finished;
   }
}
