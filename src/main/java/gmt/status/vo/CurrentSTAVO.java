package gmt.status.vo;

/**
 * 현재 상태 (current status)
 */
public class CurrentSTAVO extends STAObjVO {
}
