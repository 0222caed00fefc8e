/*
 * Empty class with no fields or methods, so it holds no data.
 */
package id.priviro.priviro.model;

public class Model {
}
