/*
 * Serializable response whose data object holds two lists: alive courses and maker plans.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetMemberMakersResponse implements Serializable{

    public MemberMakersDataBean data;

    public static class MemberMakersDataBean implements Serializable{
        public List<AliveCoursesBean> alive_courses;
        public List<MakerPlansBean> maker_plans;

    }


}
