/*
 * Anything that can bite an Eatable and report what that bite returned.
 */
package arg.cba.oribe.sprites;

public interface Eat {
	int eat(Eatable food);
}
