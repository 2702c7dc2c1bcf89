/*
 * Runs one background thread that polls three optional handlers on their own timers: system status
 * about every 2 seconds, heartbeat about every 32 and service status about every 62. The
 * constructor only builds the thread; nothing is sent until start() is called. The class also
 * keeps a list of per-device STAObjVO entries and a CurrentSTAVO. checkSysStatus sets that
 * CurrentSTAVO from the list.
 */
package gmt.status;

import gmt.common.type.LogLevelType;
import gmt.common.type.STAStatusType;
import gmt.common.util.GmtUtils;
import gmt.logger.GmtLogManager;
import gmt.status.event.IGmtHeartBeatHandler;
import gmt.status.event.IGmtServicesStatusHandler;
import gmt.status.event.IGmtSysStatusHandler;
import gmt.status.vo.CurrentSTAVO;
import gmt.status.vo.STAObjVO;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * 시스템 상태 정보를 관리하는 클래스
 */
public class GmtSTAManager {

    private Thread statusSendThread; // STA 정보 모니터링 및 전송용 스레드

    private IGmtSysStatusHandler sysStatus; // 시스템 상태정보 Handler

    private IGmtHeartBeatHandler hrbStatus; // HeartBeat 상태정보 Handler

    private IGmtServicesStatusHandler serStatus; // 서비스 상태정보 Handler

    private GmtLogManager logger; // LOG 관리 객체

    /**
     * 자신의 객체에 대하여 상태 리스트를 관리하기 위한 ArrayList
     */
    private ArrayList<STAObjVO> staList;	// 장비별 상태정보 리스트

    private CurrentSTAVO currentStatus;         // 현재 상태정보 객체


    /**
     * 생성자
     */
    public GmtSTAManager(IGmtSysStatusHandler sysHandler,
                         IGmtHeartBeatHandler hrbHandler,
                         IGmtServicesStatusHandler serHandler) {

        // Any handler may be null. The loop checks each one before calling it, so a null handler
        // leaves its timer doing nothing.
        this.sysStatus = sysHandler;
        this.hrbStatus = hrbHandler;
        this.serStatus = serHandler;

        this.logger = GmtLogManager.getInstance();
        this.staList = new ArrayList<STAObjVO>();
        this.currentStatus = new CurrentSTAVO();

        // 상태정보 전송용 스레드 생성
        statusSendThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // 장비 상태 체크 시간
                LocalDateTime checkDT = LocalDateTime.now();
                // The three timers start when run() begins, so nothing is sent on the first pass.
                // System status first goes out on the second pass, about 2 seconds in.
                LocalDateTime hrbDT = LocalDateTime.now();
                LocalDateTime serviceDT = LocalDateTime.now();

                while(true) {
                    try {

                        // Durations are measured once at the top of each pass, before the two
                        // 1-second sleeps, so each pass lasts just over 2 seconds. For example,
                        // the heartbeat first fires on the pass measured at about 30.02 s, which
                        // is 15 passes of 2.001 s.
                        Duration checkDuration = Duration.between(checkDT, LocalDateTime.now());	// 장치정보 전송시간
                        Duration hrbDuration = Duration.between(hrbDT, LocalDateTime.now());		// 장치 하트비트 전송시간
                        Duration serviceDuration = Duration.between(serviceDT, LocalDateTime.now());	// 서비스정보 전송시간

                        // 장치 정보 전송
                        if(checkDuration.getSeconds() >= 2) {
                            checkDT = LocalDateTime.now();

                            if (sysStatus != null ) {
                                sysStatus.sendStatus();
                            }
                        }

                        Thread.sleep(1000);

                        // 장치 하트비트 정보 전송
                        if(hrbDuration.getSeconds() >= 30) {
                            // The timer restarts about 1 second after its duration was measured.
                            // The next heartbeat therefore needs 16 passes (16 × 2.001 ≈ 32.02 s),
                            // not 15.
                            hrbDT = LocalDateTime.now();

                            if (hrbStatus != null ) {
                                hrbStatus.sendHRB();
                            }
                        }

                        Thread.sleep(1000);

                        // 서비스 정보 전송
                        if(serviceDuration.getSeconds() >= 60) {
                            // This timer restarts after both sleeps, about 2 seconds after
                            // measuring. The next send therefore needs 31 passes (31 × 2.001 ≈
                            // 62.03 s).
                            serviceDT = LocalDateTime.now();

                            if (serStatus != null ) {
                                serStatus.sendServiceStatus();
                            }
                        }

                        Thread.sleep(1);

                    }
                    catch(Exception e) {
                        // An exception from a handler is logged and a new pass begins, skipping
                        // the rest of the current pass, so one failure does not end the loop.
                        logger.writeLevelLog(GmtUtils.getStatckTrace(e), LogLevelType.LOG_ERROR,"AllLog");
                    }
                }
            }
        });

    }

    /**
     * 스레드 기동함수
     */
    public void start() {
        // Thread.start accepts only one call, so a second start() throws
        // IllegalThreadStateException.
        statusSendThread.start();
    }

    /**
     * 상태정보 확인 함수
     */
    private void checkStatus() {
        checkSysStatus();
        checkStatusAll();
    }

    /**
     * 네트워크 연결체크
     */
    private void checkNetStatus() {

    }

    /**
     * 시스템 연결체크
     */
    private void checkSysStatus() {
        if (staList == null) {
            return;
        }

        STAObjVO vo = new STAObjVO();
        vo.setId("");
        vo.setName("");
        vo.setRemark("");
        vo.setStatus(STAStatusType.ssNormal);

        // Entries are walked in list order. The first in-use entry whose status is not ssNormal is
        // copied into currentStatus and ends the walk, so later entries are never examined.
        for(int i=0; i< staList.size(); i++) {

            // An entry not in use resets currentStatus to normal and the walk moves on. An empty
            // list leaves currentStatus unchanged.
            if (!staList.get(i).isUse()) {
                currentStatus.setStatus(STAStatusType.ssNormal);
                currentStatus.setRemark("정상");
                currentStatus.setUpdateDT(LocalDateTime.now());

                continue;
            }

            if(staList.get(i).getStatus() != STAStatusType.ssNormal) {
                vo = staList.get(i);

                currentStatus.setStatus(vo.getStatus());
                currentStatus.setRemark(vo.getRemark());
                currentStatus.setUpdateDT(LocalDateTime.now());
                return;
            }
            else {
                currentStatus.setStatus(STAStatusType.ssNormal);
                currentStatus.setRemark("정상");
                currentStatus.setUpdateDT(LocalDateTime.now());
            }
        }


        if(vo.getStatus() == STAStatusType.ssNormal) {
            vo.setRemark("정상");
        }
    }

    /**
     * 서비스 상태정보 확인
     */
    private void checkStatusAll() {

    }

}
