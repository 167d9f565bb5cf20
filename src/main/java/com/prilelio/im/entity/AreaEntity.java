/*
 * Area record that hands its zm string to IndexBarInitials through getInitial, unchanged and
 * possibly null.
 */
package com.prilelio.im.entity;

public class AreaEntity implements IndexBarInitials {
    public int id;
    public String pro_name;
    public String zm;

    @Override
    public String getInitial() {
        return zm;
    }
}
