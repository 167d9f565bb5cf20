/*
 * Array result of prescription records, each holding patient, doctor, hospital, insurance and
 * status fields plus a list of drug lines in ElectronicPrescriptionDTOSBean.
 */
package com.prilelio.im.entity;

import java.util.List;

public class PrescriptionEntity extends BaseArrayResult<PrescriptionEntity.Entity> {

    public static class Entity {
        public int patientAge;
        /**
         * Fields typed Object, such as auditPharmacistName and the signed stamp images, take
         * whatever value the parser produces, so callers must check the runtime type before
         * casting.
         */
        public Object auditPharmacistName;
        public String patientDateBirth;
        public Object reviewSignedStampPic;
        public Object pharmacistSignedStampPic;
        public Object doctorSignedStampPic;
        public String doctorName;
        public String patientName;
        public Object amount;
        public String createTime;
        public Object suggest;
        public String insuranceTypeName;
        public int insuranceType;
        public String pastMedicalHistory;
        public String patientMobile;
        public String departmentName;
        public Object titleName;
        public int isPediatrics;
        public Object prescriptionImageUrl;
        public Object externalOrderId;
        public int id;
        public String prescriptionOrderId;
        public int patientId;
        public String preliminary;
        public Object prescriptionCategory;
        public Object isReview;
        public String hospitalName;
        public Object pediatricsPrescriptionVO;
        public int status;
        public int hospitalId;
        public List<ElectronicPrescriptionDTOSBean> electronicPrescriptionDTOS;
        public String patientDescribe;
        public String patientIdentityCard;
        public int patientSex;
        public String historyDrugAllergy;
        public Object reviewPharmacistName;
        public Object prescriptionPickUpCode;
        public String presentMedicalHistory;
        public int prescriptionOrderStatus;
        public String statusStr;
        /**
         * prescriptionOrderAmount is an int while amount is an Object, so amount has to be
         * converted before the two can be compared.
         */
        public int prescriptionOrderAmount;
        public String sexName;
        public Object pharmacistName;

        /**
         * Each drug line holds name, usage, specification and units as Strings, number, amount and
         * frequency as ints, and several Object fields.
         */
        public static class ElectronicPrescriptionDTOSBean {
            public String usage;
            public Object drugDosageForm;
            public String name;
            public int number;
            /**
             * amount is an int here but an Object on the enclosing Entity.
             */
            public int amount;
            public String unit;
            public int frequency;
            public String productUnit;
            public String instructions;
            public Object status;
            public Object productNo;
            public String specification;
            public Object remarks;
        }
    }
}
