package gmt.db.vo;

/**
 * DB 처리 결과 (DB result)
 */
public class GmtDbResultVO {
}
