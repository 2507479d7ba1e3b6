/*
 * Shares one clock-seeded Random; random(n) returns 0 to n-1.
 */
package arg.cba.oribe.util;

import java.util.Random;

public class NumberUtils {

  private static Random rnd=new Random();
  static {
    rnd.setSeed(System.currentTimeMillis());
  }

  public static int random(int n){
    return Math.abs(rnd.nextInt()%n);
  }

}
