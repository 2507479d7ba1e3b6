/*
 * Something that can be bitten by a given amount, returns what the bite yields and reports whether
 * any of it remains.
 */
package arg.cba.oribe.sprites;

public interface Eatable {
	int eated(int porc);
	boolean exists();
}
