/*
 * An empty class with no fields, no methods and no listener interface.
 */
package listeners;

public class typecollect {

}
