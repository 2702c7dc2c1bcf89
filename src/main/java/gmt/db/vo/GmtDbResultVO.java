package gmt.db.vo;

/**
 * DB result
 */
public class GmtDbResultVO {
}
