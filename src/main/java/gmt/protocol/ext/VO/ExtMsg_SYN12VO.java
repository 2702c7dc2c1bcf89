package gmt.protocol.ext.VO;

/**
 * SYN 12. Sync result: the fields of ExtMsg_SYN11VO
 */
public class ExtMsg_SYN12VO extends ExtMsg_SYN11VO {

    public ExtMsg_SYN12VO() {
        super();
    }

}
