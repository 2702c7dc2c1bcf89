package gmt.protocol.ext.VO;

/**
 * RES 02. Device resources: the fields of ExtMsg_RES01VO
 */
public class ExtMsg_RES02VO extends ExtMsg_RES01VO {

    public ExtMsg_RES02VO() {
        super();
    }

}
