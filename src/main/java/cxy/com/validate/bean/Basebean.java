/*
 * Plain holder of two public, mutable strings, a message and a type, with no behavior.
 */
package cxy.com.validate.bean;

public class Basebean {
    public String msg;
    public String type;
}
