package gmt.status.vo;

/**
 * Current status
 */
public class CurrentSTAVO extends STAObjVO {
}
