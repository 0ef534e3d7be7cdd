/*
 * Lazily builds one Cognito credentials provider, one S3 client, one TransferUtility and one
 * TransferManager, and caches each in a static field. The first AWSData passed in therefore fixes
 * the pool id and region for the whole process, and later arguments are ignored. The S3 client and
 * TransferManager both use the shared credentials provider, and TransferUtility wraps the cached
 * S3 client. Helpers format byte counts, copy a content Uri into a private file, and flatten a
 * TransferObserver's progress into a map.
 */
package com.prinotec.bella.Utils;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.prinotec.bella.requestResponse.AWSInfoResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;

public class AmazonUtil {
    private static AmazonS3Client sS3Client;
    private static CognitoCachingCredentialsProvider sCredProvider;

    private static TransferUtility sTransferUtility;
    private static TransferManager sTransferManager;

    /**
     * Created only once. The application context is passed so the cached provider does not hold an
     * Activity, and the region name is uppercased before matching.
     */
    private static CognitoCachingCredentialsProvider getCredProvider(Context context, AWSInfoResponse.AWSData awsData) {
        if (sCredProvider == null) {
            sCredProvider = new CognitoCachingCredentialsProvider(
                    context.getApplicationContext(),
                    awsData.getPoolId(),
                    getRegion(awsData.getRegion().toUpperCase()));
        }
        return sCredProvider;
    }

    /**
     * Matches by substring of the uppercased name, so any string containing "US-WEST-2" maps to
     * US_WEST_2. A name matching none of the checks falls back to Regions.DEFAULT_REGION.
     */
    private static Regions getRegion(String region) {
        if (region.contains("CN-NORTH-1")) {
            return Regions.CN_NORTH_1;
        } else if (region.contains("GOVCLOUD")) {
            return Regions.GovCloud;
        } else if (region.contains("SA-EAST-1")) {
            return Regions.SA_EAST_1;
        } else if (region.contains("AP-SOUTHEAST-2")) {
            return Regions.AP_SOUTHEAST_2;
        } else if (region.contains("AP-NORTHEAST-2")) {
            return Regions.AP_NORTHEAST_2;
        } else if (region.contains("AP-NORTHEAST-1")) {
            return Regions.AP_NORTHEAST_1;
        } else if (region.contains("AP-SOUTHEAST-1")) {
            return Regions.AP_SOUTHEAST_1;
        } else if (region.contains("EU-CENTRAL-1")) {
            return Regions.EU_CENTRAL_1;
        } else if (region.contains("EU-WEST-1")) {
            return Regions.EU_WEST_1;
        } else if (region.contains("US-WEST-2")) {
            return Regions.US_WEST_2;
        } else if (region.contains("US-WEST-1")) {
            return Regions.US_WEST_1;
        } else if (region.contains("US-EAST-1")) {
            return Regions.US_EAST_1;
        } else {
            return Regions.DEFAULT_REGION;
        }
    }

    public static AmazonS3Client getS3Client(Context ctx, AWSInfoResponse.AWSData awsData) {
        if (sS3Client == null) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // 60 * 60 * 1000 ms is 3,600,000 ms, so the socket and connection timeouts are one
            // hour each.
            clientConfiguration.setSocketTimeout(60 * 60 * 1000);
            clientConfiguration.setConnectionTimeout(60 * 60 * 1000);
            clientConfiguration.setMaxErrorRetry(3);
            clientConfiguration.setUseReaper(true);

            sS3Client = new AmazonS3Client(getCredProvider(ctx.getApplicationContext(), awsData), clientConfiguration);
            // This region is parsed from the raw name by Regions.fromName, not through the
            // substring matching used for the credentials provider.
            sS3Client.setRegion(Region.getRegion(Regions.fromName(awsData.getRegion())));
        }

        return sS3Client;
    }

    public static TransferUtility getTransferUtility(Context context, AWSInfoResponse.AWSData awsData) {

        if (sTransferUtility == null) {

            sTransferUtility = new TransferUtility(getS3Client(context.getApplicationContext(), awsData), context.getApplicationContext());

        }

        return sTransferUtility;

    }

    public static TransferManager getTransferManager(Context context, AWSInfoResponse.AWSData awsData) {

        if (sTransferManager == null) {

            sTransferManager = new TransferManager(getCredProvider(context.getApplicationContext(), awsData));

        }

        return sTransferManager;

    }

    /**
     * Divides by 1024 once per unit and returns at the first unit where the value is under 512.
     * For example, 1536 bytes gives "1.50 KB", while 614400 bytes is 600 KB and so moves on to
     * "0.59 MB". Values of 512 TB or more pass every unit and yield an empty string, and the
     * decimal separator follows the default locale.
     */
    public static String getBytesString(long bytes) {

        String[] quantifiers = new String[]{"KB", "MB", "GB", "TB"};

        double speedNum = bytes;

        for (int i = 0; i < quantifiers.length; i++) {

            speedNum /= 1024;

            if (speedNum < 0.5 * 1024) {

                return String.format("%.2f", speedNum) + " " + quantifiers[i];

            }

        }

        return "";

    }

    /**
     * Streams the Uri's content into a new file, named by a random UUID, under the app-private
     * directory from getDir, and returns that file. The nested finally blocks close both streams
     * even when a read or write throws.
     */
    public static File copyContentUriToFile(Context ctx, Uri uri) throws IOException {

        InputStream iStream = ctx.getContentResolver().openInputStream(uri);
        try {

            File file = new File(ctx.getDir("SampleImagesDir", Context.MODE_PRIVATE), UUID.randomUUID().toString());

            file.createNewFile();

            FileOutputStream outputStream = new FileOutputStream(file);
            try {

                int read = 0;

                byte[] bytes = new byte[2046];



                while ((read = iStream.read(bytes)) != -1) {

                    outputStream.write(bytes, 0, read);

                }

                outputStream.flush();

            } finally {
                outputStream.close();
            }

            return file;

        } finally {
            iStream.close();
        }

    }


    public static void fillMap(Map<String, Object> map, TransferObserver observer, boolean isChecked) {

        // Scales to a 0–100 integer in double arithmetic, so 512 of 2048 bytes gives 25 and "25%".
        // A zero total makes the division NaN or infinite, which the cast turns into 0 or
        // Integer.MAX_VALUE.
        int progress = (int) ((double) observer.getBytesTransferred() * 100 / observer.getBytesTotal());

        map.put("id", observer.getId());

        map.put("checked", isChecked);

        map.put("fileName", observer.getAbsoluteFilePath());

        map.put("progress", progress);

        map.put("bytes",

                getBytesString(observer.getBytesTransferred()) + "/"

                        + getBytesString(observer.getBytesTotal()));

        map.put("state", observer.getState());

        map.put("percentage", progress + "%");

    }

}
