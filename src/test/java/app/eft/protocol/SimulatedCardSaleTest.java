package app.eft.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Card sales against the terminal simulator: the frames, the mutual shared-secret check, the host
 * relay and the result with its receipts. The simulator's outcome follows the amount's digits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SimulatedCardSaleTest {
    private static final String KEY = "0102030405060708091011121314151617181920212223242526272829303132";

    @Test
    public void salesEndWithTheSimulatorsResult() throws Exception {
        BlockingQueue<TransactionResult> results = new LinkedBlockingQueue<>();
        CountDownLatch connected = new CountDownLatch(1);
        PaymentClient client = PaymentClientFactory.createClient(new TerminalListener() {
            public void deviceDiscoveryFinished(List<DeviceInfo2> devices) { }
            public void endOfTransaction(TransactionResult result, DeviceInfo2 device) { results.add(result); }
            public void signatureRequired(ReceiptResponse receipt, DeviceInfo2 device) { PaymentClient.getInstance().sendSignatureResult(true); }
        }, RuntimeEnvironment.getApplication());
        client.sendRequest(new StatusListener() {
            public void connectionStatusChanged(ConnectionState state, DeviceInfo2 device) { if (state == ConnectionState.Connected) connected.countDown(); }
            public void currentTransactionStatus(StatusInfo status, DeviceInfo2 device) { }
        });
        DeviceInfo2 simulator = new DeviceInfo2("Simulator", "", "", TransportType.SIMULATOR);
        client.setSharedSecret(KEY).setDevice(simulator);
        assertTrue(connected.await(20, TimeUnit.SECONDS));
        Thread.sleep(1500);

        // Thousands digit 1: PIN; hundreds digit 0: authorised.
        assertTrue(client.startSale(BigInteger.valueOf(1050), Currency.ZAR, Collections.singletonMap("humble_reference", "S1"), simulator));
        TransactionResult sale = results.poll(40, TimeUnit.SECONDS);
        assertNotNull(sale);
        assertEquals(TransactionResult2.AUTHORISED, sale.getFinancialStatus());
        assertEquals(BigInteger.valueOf(1050), sale.getTotalAmount());
        assertTrue(sale.getMerchantReceiptData().contains("ZAR 10.50"));
        assertTrue(sale.getCustomerReceiptData().contains("CUSTOMER COPY"));
        assertEquals(6, sale.getAuthorisationCode().length());

        // Hundreds digit 1: declined, after the signature step.
        Thread.sleep(1500);
        assertTrue(client.startSale(BigInteger.valueOf(150), Currency.ZAR, null, simulator));
        TransactionResult declined = results.poll(40, TimeUnit.SECONDS);
        assertNotNull(declined);
        assertEquals(TransactionResult2.DECLINED, declined.getFinancialStatus());
        assertEquals(BigInteger.ZERO, declined.getTotalAmount());
    }
}
