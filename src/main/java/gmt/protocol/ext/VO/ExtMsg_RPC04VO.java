package gmt.protocol.ext.VO;

/**
 * RPC 04. Command: the fields of ExtMsg_RPC02VO
 */
public class ExtMsg_RPC04VO extends ExtMsg_RPC02VO {

    public ExtMsg_RPC04VO() {
        super();
    }

}
