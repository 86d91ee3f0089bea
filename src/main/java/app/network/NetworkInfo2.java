/*
 * Mutable pair of a ConnectionType and a name with value-based equality; toString prints the class
 * as "NetworkInfo".
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfo2 {
   /**
    * Public and mutable, so changing a field after an instance is placed in a hash-based
    * collection changes its hash and can make it unfindable.
    */
   public ConnectionType type;
   public String name;

   @Override
   public final boolean equals(Object other) {
      if(this == other){
         return true;
      }else if(!(other instanceof NetworkInfo2)){
         return false;
      }else{
         NetworkInfo2 otherInfo = (NetworkInfo2)other;
         // The enum is compared by identity and the name null-safely, so two instances with both
         // fields null are equal.
         if(this.type != otherInfo.type){
            return false;
         }else if(!Intrinsics.areEqual(this.name, otherInfo.name)){
            return false;
         }else{
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is 31 * type hash + name hash. A null field hashes to 0, matching equals, which compares
      // name null-safely.
      int typeHash = (this.type == null ? 0 : this.type.hashCode()) * 31;
      return (this.name == null ? 0 : this.name.hashCode()) + typeHash;
   }

   @Override
   public final String toString() {
      return "NetworkInfo(type=" + this.type + ", name=" + this.name + ")";
   }
}
