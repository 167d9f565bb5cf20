/*
 * Serializable response wrapping one EastimateIncomeStatisticsBean as its data.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class GetShareCountResponse implements Serializable {

    public EastimateIncomeStatisticsBean data;
}
