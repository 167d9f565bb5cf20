/*
 * Serializable response whose data is a list of JubiBean trades.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class JubiTradesResponse implements Serializable{
    public List<JubiBean>data;
}
