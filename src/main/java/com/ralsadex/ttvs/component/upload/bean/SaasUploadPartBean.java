/*
 * Holds one completed part's number and eTag as mutable strings, both replaceable after
 * construction without checks.
 */
package com.ralsadex.ttvs.component.upload.bean;

/**
 * 分段上传成功之记录id和ETag
 */
public class SaasUploadPartBean {
    /**
     * Kept as a String, matching what addTransfer passes in.
     */
    private String partNumber;
    private String eTag;
    public SaasUploadPartBean(String partNumber, String eTag) {
        this.partNumber = partNumber;
        this.eTag = eTag;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String geteTag() {
        return eTag;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }
}
